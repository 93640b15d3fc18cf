package app.sync;

import kotlin.coroutines.Continuation;

/** The node dialog's fetch: the typed address resolved to its node record (ProcessText). */
public final class FilterJob implements m4.e_2 {
    public final ChatSync chatStore;

    public FilterJob(ChatSync chatStore, Continuation completion) {
        this.chatStore = chatStore;
    }

    @Override
    public Object g(Object text, Object continuation) {
        return new ProcessText(chatStore, (String) text).run((Continuation) continuation);
    }
}
