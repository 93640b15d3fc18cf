// Stands in for an R8 outline class under the invented name app.tasks.ColorMath: small helpers the
// compiler lifted out of many callers: string joins, and Compose group outlines handed on to
// androidx.compose.runtime.ComposeOutlines.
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

    /** Ends the open group, opens the next (key) and returns its remembered value. */
    public static Object restartGroup(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return androidx.compose.runtime.ComposeOutlines.endThenRemembered(key, composer, isNode);
    }

    /** Closes three nested groups (a node's row, its column and its box). */
    public static void endGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        androidx.compose.runtime.ComposeOutlines.endNodes(composer, first, second, third);
    }

    /** Opens the group key and returns its remembered value. */
    public static Object nextRemembered(int key, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.ComposeOutlines.nextRemembered(key, composer);
    }
}
