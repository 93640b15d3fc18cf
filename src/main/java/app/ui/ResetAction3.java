package app.ui;

/**
 * Ends picking letters: the picks are dropped and the picking mode closes. Kind 0 is back, kind 1
 * the bar's close, kind 2 the end of a forward of the picks.
 */
public final class ResetAction3 implements m4.a_2 {
    public final ToggleState toggleState;
    public final int kind;

    public ResetAction3(ToggleState toggleState, int kind) {
        this.toggleState = toggleState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.toggleState.session.clear();
        this.toggleState.stateHolder.setValue(Boolean.FALSE);
        return Z3.p_2.a;
    }
}
