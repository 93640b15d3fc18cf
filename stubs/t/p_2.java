// Stands in for an R8 merge of statics (t.p_2); c, d and e are outlined string concatenations, i the
// ordinal of an unboxed enum value (R8 stores an enum as its ordinal + 1, 0 for null).
package t;

public final class p_2 {
    private p_2() {
    }

    /** text + value */
    public static String d(String text, Object value) {
        return text + value;
    }

    /** builder + value + suffix */
    public static String e(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** prefix + value + suffix */
    public static String c(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** builder + value + suffix, as text */
    public static String e(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The ordinal of an unboxed enum value. */
    public static int i(int value) {
        if (value == 0) throw new NullPointerException();
        return value - 1;
    }
}
