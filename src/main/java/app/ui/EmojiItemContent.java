/*
 * Renders one emoji cell of a lazy list. The index argument picks a string from the section's
 * emojis, and EmojiPickerUi.CategoryTab draws it with a click handler remembered per board state
 * and emoji.
 */
package app.ui;

import app.sync.ActionTask2;
import im.amika.core.EmojiBoard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiItemContent implements Function4 {
    public final EmojiBoard.Section text;
    public final EmojiBoardState caption;

    public EmojiItemContent(EmojiBoard.Section section, EmojiBoardState emojiBoardState) {
        this.text = section;
        this.caption = emojiBoardState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        o0.m_2 lazyItemScope = (o0.m_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        J0.p_2 composer = (J0.p_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // When the index's change state is not yet known, compare it before deciding whether to skip
        if ((((changedFlags & 48) == 0 ? changedFlags | (composer.e(iIntValue) ? 32 : 16) : changedFlags) & 145) != 144 || !composer.C()) {
            // Under the List contract, get throws for an index outside the emoji list.
            String str = (String) this.text.getEmojis().get(iIntValue);
            composer.W(884549089);
            EmojiBoardState emojiBoardState = this.caption;
            // The non-short-circuit | makes both composer.i and composer.g run on every pass, even
            // when the first already reports a change.
            boolean zChanged = composer.i(emojiBoardState) | composer.g(str);
            Object objRememberedValue = composer.L();
            if (zChanged || objRememberedValue == J0.l_2.a) {
                // ActionTask2 is created with the board state, kind 12 and the emoji, so a
                // different emoji at the same index gets a fresh handler.
                objRememberedValue = new ActionTask2(emojiBoardState, 12, str);
                composer.g0(objRememberedValue);
            }
            Function0 onClick = (Function0) objRememberedValue;
            composer.q(false);
            EmojiPickerUi.CategoryTab(str, onClick, composer, 0);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
