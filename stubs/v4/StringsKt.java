// Stands in for kotlin.text.StringsKt where it is named v4.StringsKt: isBlank and trim under their
// own names, and the short names of v4.l_2.
package v4;

public final class StringsKt extends l_2 {
    private StringsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
