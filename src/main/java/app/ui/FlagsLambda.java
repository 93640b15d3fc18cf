/*
 * Stores a title, three booleans, two Function0 callbacks and a content value. When g runs it
 * passes them, together with the composer it receives, to CallScreenKt.RoundToggleButton.
 */
package app.ui;

/**
 * Replays RoundToggleButton with stored arguments. changed gets bit 0 set before d0, while
 * changedlValue goes through unchanged as the last argument.
 */
public final class FlagsLambda implements m4.e_2 {
    public final String title;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final boolean dismissible;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean flag;
    public final R0.a_2 content;
    public final int changed;

    /**
     * Filled from the constructor's last parameter, flags2.
     */
    public final int changedlValue;

    public FlagsLambda(String title, boolean enabled, kotlin.jvm.functions.Function0 onConfirm, boolean dismissible, kotlin.jvm.functions.Function0 onDismiss, boolean flag, R0.a_2 content, int flags, int flags2) {
        this.title = title;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.flag = flag;
        this.content = content;
        // flags is kept as changed. For example, flags 4 reaches d0 as 5.
        this.changed = flags;
        this.changedlValue = flags2;
    }

    /**
     * changedArg is only cast. A non-Integer throws before RoundToggleButton runs.
     */
    @Override
    public Object g(Object composerArg, Object changedArg) {
        J0.p_2 composer = (J0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = J0.d_2.d0(this.changed | 1);
        R0.a_2 buttonContent = this.content;
        int defaults = this.changedlValue;
        // Arguments go out in constructor order. Swapping enabled with dismissible, or onConfirm
        // with onDismiss, in the constructor would still compile but would feed RoundToggleButton
        // the wrong values.
        CallScreenKt.RoundToggleButton(title, enabled, onConfirm, dismissible, onDismiss, flag, buttonContent, composer, updatedFlags, defaults);
        return Z3.p_2.a;
    }
}
