package app.sync;

import kotlin.coroutines.Continuation;

/** The confirmed revoke of a node by its key, as the node list hands it (LoadEntry runs RevokeNodeJob on the IO pool). */
public final class RestoreJob implements m4.e_2 {
    public final ChatSync chatStore;

    public RestoreJob(ChatSync chatStore, Continuation completion) {
        this.chatStore = chatStore;
    }

    @Override
    public Object g(Object key, Object continuation) {
        return new LoadEntry(chatStore).invoke((String) key, (Continuation) continuation);
    }
}
