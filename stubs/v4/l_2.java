// Stands in for kotlin.text.StringsKt (its __StringsKt part) under the short name v4.l_2; each
// member hands on to the stdlib.
package v4;

import java.util.List;

import kotlin.text.StringsKt;

public class l_2 {
    protected l_2() {
    }

    /** trimIndent: a one-argument text function, called on a uin's digits (which it leaves as they are) */
    public static String j0(String text) {
        return StringsKt.trimIndent(text);
    }

    /** trimEnd(chars) */
    public static String B0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** trimStart(chars) */
    public static String C0(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }

    /** chunked (an ArrayList, as the stdlib builds it) */
    public static java.util.ArrayList V(int size, CharSequence text) {
        return new java.util.ArrayList(StringsKt.chunked(text, size));
    }

    /** contains(char) */
    public static boolean W(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** contains(other) */
    public static boolean X(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** isBlank */
    public static boolean f0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** removePrefix */
    public static String m0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix */
    public static String n0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** split(delimiters) with the defaults the mask leaves out */
    public static List r0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** split(chars) */
    public static List s0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringAfter */
    public static String v0(String text, char delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** substringBefore */
    public static String x0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take */
    public static String y0(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** trim */
    public static CharSequence z0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
