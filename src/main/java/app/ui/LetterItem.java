/*
 * An immutable holder that pairs display text with an optional Store.Letter and a clear action;
 * text and the action are checked non-null, while the letter may be null.
 */
package app.ui;

import im.amika.core.Store;

public final class LetterItem {
    public final String text;
    public final Store.Letter letter;
    public final kotlin.jvm.functions.Function0 onClear;

    public LetterItem(String text, Store.Letter letter, kotlin.jvm.functions.Function0 onClear) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClear, "clear");
        this.text = text;
        this.letter = letter;
        this.onClear = onClear;
    }
}
