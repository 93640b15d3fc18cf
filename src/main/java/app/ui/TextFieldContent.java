/*
 * Keeps ten constructor values and hands them on in the same order, adding the composer taken from
 * the first argument and a flag built from changed. The second argument must be an Integer; any
 * other type throws ClassCastException before the dialog is called.
 */
package app.ui;

/**
 * Calls Widgets.InputDialog again with the stored texts, busy state, callbacks and changed
 * value.
 */
public final class TextFieldContent implements m4.e_2 {
    public final String title;
    public final String message;
    public final String initial;
    public final String hint;
    public final String confirmLabel;
    public final boolean busy;
    public final m4.c_2 onValueChange;
    public final m4.a_2 onConfirm;
    public final m4.a_2 onDismiss;
    public final int changed;

    public TextFieldContent(String title, String message, String initial, String hint, String confirmLabel,
            boolean busy, m4.c_2 onValueChange, m4.a_2 onConfirm, m4.a_2 onDismiss, int changed) {
        this.title = title;
        this.message = message;
        this.initial = initial;
        this.hint = hint;
        this.confirmLabel = confirmLabel;
        this.busy = busy;
        this.onValueChange = onValueChange;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).getClass();
        // The flag is d0 of changed with bit 1 ORed in, so a stored 6 goes in as 7 and 7 stays 7.
        int flags = J0.d_2.d0(changed | 1);
        m4.a_2 onConfirm = this.onConfirm;
        m4.a_2 onDismiss = this.onDismiss;
        Widgets.InputDialog(title, message, initial, hint, confirmLabel, busy, onValueChange, onConfirm, onDismiss,
                composer, flags);
        return Z3.p_2.a;
    }
}
