// Stands in for kotlin.text.StringsKt__StringNumberConversionsKt, a part of StringsKt whose name
// Java cannot reach.
package v4;

public final class StringsKt__StringNumberConversionsKt {
    private StringsKt__StringNumberConversionsKt() {
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
