package app.sync;

import app.ui.LetterItem;
import im.amika.core.Store;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import scopes.CoroutineBuilders;

/**
 * The send-later sheet's actions, by kind. Kind 4, "Send without sound": what the bar holds goes
 * out silently (TalkSync's body) and the sheet closes with the bar emptied.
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
                CoroutineBuilders.launch(scope, null, 0, new app.ui.TalkSync(sync, talk, item), 3);
                item.onClear.invoke();
                return Unit.INSTANCE;
        }
    }
}
