package app.sync;

import im.amika.core.Store;

public final class ServiceCallContinuation extends f4.c_2 {
    public ChatSync sync;
    public Store.Talk talk;
    public Object result;
    public int label;
    public final ChatSync owner;

    public ServiceCallContinuation(ChatSync chatSync, f4.c_2 continuation) {
        super(continuation);
        this.owner = chatSync;
    }

    /**
     * Stores the resumed value and sets the top bit of label, then runs owner.restore (no
     * arguments; the continuation only marks the resumption).
     */
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.restore();
        return kotlin.Unit.INSTANCE;
    }
}
