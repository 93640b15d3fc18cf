package app.ui;

import kotlin.jvm.functions.Function1;

/** The invite menu's cancel confirm: closes the dialog (its state to FALSE) and hands the invite to onCancel. */
public final class CancelConfirm implements m4.a_2 {
    public final Function1 onCancel;
    public final Object invite;
    public final J0.b0_2 confirmOpen;
    public final int kind;

    public CancelConfirm(Function1 onCancel, Object invite, J0.b0_2 confirmOpen, int kind) {
        this.onCancel = onCancel;
        this.invite = invite;
        this.confirmOpen = confirmOpen;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        confirmOpen.setValue(Boolean.FALSE);
        onCancel.invoke(invite);
        return Z3.p_2.a;
    }
}
