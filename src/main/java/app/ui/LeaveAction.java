package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The leave dialog's choices: each closes the dialog and calls onLeave, with TRUE for kind 3
 * (leave now, while something still loads) and kind 5 (the single confirm), FALSE for kind 4 (wait).
 */
public final class LeaveAction implements m4.a_2 {
    public final int kind;
    public final J0.b0_2 leaveState;
    public final Function1 onLeave;

    public LeaveAction(int kind, J0.b0_2 leaveState, Function1 onLeave) {
        this.kind = kind;
        this.leaveState = leaveState;
        this.onLeave = onLeave;
    }

    @Override
    public final Object b() {
        leaveState.setValue(Boolean.FALSE);
        onLeave.invoke(kind == 4 ? Boolean.FALSE : Boolean.TRUE);
        return Z3.p_2.a;
    }
}
