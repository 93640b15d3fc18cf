/*
 * Continuation used to re-enter ChatSync.drainPending. l keeps the resumed value in result, sets
 * the top bit of label while leaving its lower 31 bits unchanged, then calls drainPending with
 * itself.
 */
package app.sync;

public final class SuspendResume extends f4.c_2 {
    public ChatSync L$0;
    public Object result;
    public int label;
    public final ChatSync this$0;

    public SuspendResume(ChatSync chatStore, f4.c_2 completion) {
        super(completion);
        this.this$0 = chatStore;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // flags the continuation as resumed
        label |= 0x80000000;
        return this$0.drainPending(this);
    }
}
