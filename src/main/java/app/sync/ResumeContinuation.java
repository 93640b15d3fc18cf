/*
 * Keeps the resumed result of ChatSync.pickFastestRelay, sets the top bit of label, and calls
 * pickFastestRelay again with itself so the suspended call continues.
 */
package app.sync;

/** Продолжение {@link ChatSync#pickFastestRelay}. */
public final class ResumeContinuation extends f4.c_2 {
    public ChatSync app;
    public Object result;
    public int label;
    public final ChatSync owner;

    public ResumeContinuation(ChatSync chatStore, f4.c_2 continuation) {
        super(continuation);
        this.owner = chatStore;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pickFastestRelay(this);
    }
}
