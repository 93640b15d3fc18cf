// Stands in for kotlin.text.StringsKt where it is named strings.StringsKt (the receiver of chunked
// and take comes last).
package strings;

import java.util.List;

public final class StringsKt {
    private StringsKt() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static List<String> chunked(int size, CharSequence text) {
        return kotlin.text.StringsKt.chunked(text, size);
    }

    public static String take(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }
}
