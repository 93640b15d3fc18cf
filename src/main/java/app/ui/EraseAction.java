package app.ui;

import kotlin.jvm.functions.Function0;

/** The erase dialog's confirm: closes the dialog (its state to FALSE) and calls onErase. */
public final class EraseAction implements m4.a_2 {
    public final Function0 onErase;
    public final J0.b0_2 eraseState;
    public final int kind;

    public EraseAction(Function0 onErase, J0.b0_2 eraseState, int kind) {
        this.onErase = onErase;
        this.eraseState = eraseState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        eraseState.setValue(Boolean.FALSE);
        onErase.invoke();
        return Z3.p_2.a;
    }
}
