package app.sync;

/**
 * Saves a talk's draft a moment after the last edit: ChatCallback cancels the pending job on each
 * new draft, so rapid edits end in one save. After the pause the store is persisted and the
 * running mark set by the caller is cleared.
 */
public final class DelayedSaveJob extends f4.i_2 implements m4.e_2 {
    /** The pause after the last edit before the draft is written. */
    static final long PAUSE_MS = 500L;
    public final ChatSync chat;
    public int label;

    public DelayedSaveJob(ChatSync chat, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.chat = chat;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new DelayedSaveJob(this.chat, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((DelayedSaveJob) a((kotlin.coroutines.Continuation) obj2, obj)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        N4.d_2.z(obj);
        if (this.label == 0) {
            this.label = 1;
            Object waited = kotlinx.coroutines.DelayKt.delay(PAUSE_MS, this);
            if (waited == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return waited;
            }
        }
        this.chat.running = false;
        this.chat.persist();
        return Z3.p_2.a;
    }
}
