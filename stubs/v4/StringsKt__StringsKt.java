// Stands in for kotlin.text.StringsKt__StringsKt, a part of StringsKt whose name Java cannot
// reach: split$default is split with the defaults the mask leaves out.
package v4;

import java.util.List;

public final class StringsKt__StringsKt {
    private StringsKt__StringsKt() {
    }

    public static List<String> split$default(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
