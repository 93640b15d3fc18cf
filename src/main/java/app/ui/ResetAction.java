/*
 * b() works in one of two modes, chosen by the constructor used. With a ToggleState, b() hands off
 * to resetHolder, which sets stateHolder.stateHolder to FALSE and clears its session whatever kind
 * is. Otherwise b() takes the kind switch.
 */
package app.ui;

import im.amika.core.Store;

// Clears the pending state, then reports the talk to the callback; kind selects the flag passed along.
public final class ResetAction implements m4.a_2 {
    public final int kind;
    public final Store.Talk talk;
    public final m4.e_2 callback;
    public final J0.b0_2 pendingState;
    public final ToggleState stateHolder;

    /**
     * This constructor and the next differ only in parameter order. Both leave stateHolder null,
     * so b() uses the kind switch.
     */
    public ResetAction(Store.Talk talk, m4.e_2 callback, J0.b0_2 pendingState, int kind) {
        this.kind = kind;
        this.talk = talk;
        this.callback = callback;
        this.pendingState = pendingState;
        this.stateHolder = null;
    }

    public ResetAction(m4.e_2 callback, Store.Talk talk, J0.b0_2 pendingState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.talk = talk;
        this.pendingState = pendingState;
        this.stateHolder = null;
    }

    /**
     * talk, callback and pendingState are null in this mode. b() never reaches them, because the
     * stateHolder check comes first.
     */
    public ResetAction(
        final ToggleState stateHolder,
        final int kind
    ) {
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.talk = null;
        this.callback = null;
        this.pendingState = null;
    }

    @Override
    public final Object b() {
        // This check must come before the switch: in holder mode pendingState is null, and the
        // switch would throw NullPointerException.
        if (this.stateHolder != null) {
            return resetHolder();
        }
        // Kinds 0, 1, 3 and 5 pass FALSE, kind 4 passes null, and kind 2 and any value outside 0
        // to 5 pass TRUE. For example, kind 2 calls callback.g(talk, TRUE).
        switch (this.kind) {
            case 0:
                // pendingState is cleared before the callback runs, so the callback already sees
                // it as null.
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

    /**
     * All three branches perform the same two steps, so kind does not change the outcome here.
     */
    private Object resetHolder() {
        switch (this.kind) {
            case 1: {
                stateHolder.stateHolder.setValue(
                    Boolean.FALSE);
                stateHolder.session.clear();
                break;
            }
            case 0: {
                stateHolder.stateHolder.setValue(
                    Boolean.FALSE);
                stateHolder.session.clear();
                break;
            }
            default: {
                stateHolder.stateHolder.setValue(
                    Boolean.FALSE);
                stateHolder.session.clear();
            }
        }
        return Z3.p_2.a;
    }
}
