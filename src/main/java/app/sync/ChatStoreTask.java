package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The settings screens' suspend callbacks on the controller, chosen by kind: 0 asks for a vouch
 * code (the invite link), 1 authorizes the finality node, both through backgroundJobCoroutine on
 * the IO pool; 2 saves the account's book with its profile.
 */
public final class ChatStoreTask implements m4.c_2 {
    public final int kind;
    public final ChatSync chatStore;

    public ChatStoreTask(int kind, ChatSync chatStore, Continuation completion) {
        this.kind = kind;
        this.chatStore = chatStore;
    }

    @Override
    public Object invoke(Object continuation) {
        if (kind == 2) {
            chatStore.save();
            return Unit.INSTANCE;
        }
        return BackgroundJobCoroutineKt.backgroundJobCoroutine(kind, chatStore, (Continuation) continuation);
    }
}
