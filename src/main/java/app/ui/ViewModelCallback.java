/*
 * Single-argument callback whose variant picks one of three actions on the captured
 * EmojiBoardState. Variant 0 calls a() on the given target, and 1 stores the given Boolean as the
 * keyboard-open state. Any other variant returns a new G0.C2_2 built from 5 and the state.
 */
package app.ui;

public final class ViewModelCallback implements m4.c_2 {
    public final int $variant;
    public final EmojiBoardState $viewModel;

    /**
     * Arguments come as state then variant, the reverse of the field order.
     */
    public ViewModelCallback(EmojiBoardState emojiBoardState, int i) {
        this.$variant = i;
        this.$viewModel = emojiBoardState;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Z3.p_2.a;
        int i = this.$variant;
        EmojiBoardState emojiBoardState = this.$viewModel;
        switch (i) {
            case 0:
                a1.r_2 target = (a1.r_2) obj;
                n4.j_2.f(target, "it");
                target.a();
                emojiBoardState.getClass();
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                emojiBoardState.getKeyboardOpenState().setValue(bool);
                return unit;
            default:
                n4.j_2.f((J0.J_2) obj, "$this$DisposableEffect");
                return new G0.C2_2(5, emojiBoardState);
        }
    }
}
