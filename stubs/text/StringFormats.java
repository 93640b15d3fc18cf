// Stand-in: an R8 outline class of string joins under an invented name.
package text;

public final class StringFormats {
    private StringFormats() { }

    /** first + second */
    public static String concat(String first, Object second) {
        return first + second;
    }
}
