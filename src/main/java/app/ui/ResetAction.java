package app.ui;

import im.amika.core.Store;

// Clears the pending state, then reports the talk to the callback; kind selects the flag passed along.
public final class ResetAction implements m4.a_2 {
    public final int kind;
    public final Store.Talk talk;
    public final m4.e_2 callback;
    public final J0.b0_2 pendingState;

    /**
     * Both constructors store the same fields and differ only in parameter order.
     */
    public ResetAction(Store.Talk talk, m4.e_2 callback, J0.b0_2 pendingState, int kind) {
        this.kind = kind;
        this.talk = talk;
        this.callback = callback;
        this.pendingState = pendingState;
    }

    public ResetAction(m4.e_2 callback, Store.Talk talk, J0.b0_2 pendingState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.talk = talk;
        this.pendingState = pendingState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.pendingState.setValue(null);
                Boolean bool = Boolean.FALSE;
                this.callback.g(this.talk, bool);
                return Z3.p_2.a;
            case 1:
                this.pendingState.setValue(null);
                Boolean bool2 = Boolean.FALSE;
                this.callback.g(this.talk, bool2);
                return Z3.p_2.a;
            case 2:
                this.pendingState.setValue(null);
                Boolean bool3 = Boolean.TRUE;
                this.callback.g(this.talk, bool3);
                return Z3.p_2.a;
            case 3:
                this.pendingState.setValue(null);
                Boolean bool4 = Boolean.FALSE;
                this.callback.g(this.talk, bool4);
                return Z3.p_2.a;
            case 4:
                this.pendingState.setValue(null);
                this.callback.g(this.talk, null);
                return Z3.p_2.a;
            case 5:
                this.pendingState.setValue(null);
                Boolean bool5 = Boolean.FALSE;
                this.callback.g(this.talk, bool5);
                return Z3.p_2.a;
            default:
                this.pendingState.setValue(null);
                Boolean bool6 = Boolean.TRUE;
                this.callback.g(this.talk, bool6);
                return Z3.p_2.a;
        }
    }
}
