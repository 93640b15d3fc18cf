package app.sync;

import app.ui.LetterItem;
import im.amika.core.Store;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The talk sheet's actions, by kind. Kind 4, "Pin chat": the talk's pin is toggled and the sheet
 * for the selected letter closes.
 */
public final class TalkActions implements Function0 {
    public final LetterItem item;
    public final CoroutineScope scope;
    public final ChatSync sync;
    public final Store.Talk talk;
    public final int kind;

    public TalkActions(LetterItem item, CoroutineScope scope, ChatSync sync, Store.Talk talk, int kind) {
        this.item = item;
        this.scope = scope;
        this.sync = sync;
        this.talk = talk;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                sync.togglePin(talk.getUin());
                item.onClear.invoke();
                return Unit.INSTANCE;
        }
    }
}
