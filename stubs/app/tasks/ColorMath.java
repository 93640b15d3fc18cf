// Stands in for an R8 outline class under the invented name app.tasks.ColorMath: small helpers the
// compiler lifted out of many callers (string joins here; Compose's group outlines are
// androidx.compose.runtime.ComposeOutlines').
package app.tasks;

public final class ColorMath {
    private ColorMath() {
    }

    /** first + second */
    public static String compose(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** first + second + third */
    public static String concat(String first, Object second, Object third) {
        return first + second + third;
    }
}
