package app.sync;

import kotlin.coroutines.Continuation;

/**
 * The connection card's send: the typed node address connected through PruneEntry (the node's
 * record merged, a session opened there and switched to).
 */
public final class TreeJob implements m4.e_2 {
    public final ChatSync chatStore;

    public TreeJob(ChatSync chatStore, Continuation completion) {
        this.chatStore = chatStore;
    }

    @Override
    public Object g(Object address, Object continuation) {
        return new PruneEntry(chatStore).invoke((String) address, (Continuation) continuation);
    }
}
