package app.sync;

import im.amika.core.ChainProof;
import kotlin.coroutines.Continuation;

/** The node dialog's second step: the fetched node record authorized (ProcessNodeRecord). */
public final class SaveJob implements m4.e_2 {
    public final ChatSync chatStore;

    public SaveJob(ChatSync chatStore, Continuation completion) {
        this.chatStore = chatStore;
    }

    @Override
    public Object g(Object record, Object continuation) {
        return new ProcessNodeRecord(chatStore, (ChainProof.NodeRecord) record).run((Continuation) continuation);
    }
}
