package app.sync;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The tree status card's send: the typed invite code opened on the IO pool and kept by the tree
 * (BookStore.acceptInvite) for this account's identity key; nothing to show on success.
 */
public final class TreeJob implements m4.e_2 {
    public final ChatSync chatStore;

    public TreeJob(ChatSync chatStore, Continuation completion) {
        this.chatStore = chatStore;
    }

    @Override
    public Object g(Object code, Object continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> {
            byte[] seed = chatStore.identityKey;
            if (seed == null) throw new IllegalStateException("нет ключа");
            chatStore.getTreeSync().acceptInvite((String) code, seed);
            return null;
        }, (Continuation) continuation);
    }
}
