package app.sync;

import kotlin.coroutines.Continuation;

/** The confirmed revoke of a node by its address (LoadEntry runs RevokeNodeJob on the IO pool). */
public final class RestoreJob implements m4.e_2 {
    public final ChatSync chatStore;

    public RestoreJob(ChatSync chatStore, Continuation completion) {
        this.chatStore = chatStore;
    }

    @Override
    public Object g(Object url, Object continuation) {
        return new LoadEntry(chatStore).invoke((String) url, (Continuation) continuation);
    }
}
