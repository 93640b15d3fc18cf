/*
 * Sets state to null, then routes one choice to one of three callbacks by the ordinal of choice.
 * Mode 0 passes Boolean.TRUE to onFirst or onSecond, and every other mode passes Boolean.FALSE.
 * onOther takes no argument in either case.
 */
package app.ui;

public final class ChoiceDispatch implements m4.a_2 {
    /**
     * Only 0 is tested for. Any other value, negative ones included, takes the FALSE branch.
     */
    public final int mode;
    public final ChoiceTarget choice;
    public final m4.c_2 onFirst;
    public final m4.c_2 onSecond;
    public final m4.a_2 onOther;
    public final J0.b0_2 state;

    public ChoiceDispatch(ChoiceTarget choice, m4.c_2 onFirst, m4.c_2 onSecond, m4.a_2 onOther, J0.b0_2 state, int mode) {
        this.mode = mode;
        this.choice = choice;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onOther = onOther;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0:
                // state is set to null before the callback runs, so a callback that reads state
                // sees null.
                this.state.setValue(null);
                switch (this.choice.ordinal()) {
                    case 0:
                        this.onFirst.invoke(Boolean.TRUE);
                        break;
                    case 1:
                        this.onSecond.invoke(Boolean.TRUE);
                        break;
                    case 2:
                        this.onOther.b();
                        break;
                    default:
                        // Reached for any ordinal other than 0, 1 or 2, which throws instead of
                        // returning.
                        throw new B4.B_2(0);
                }
                return Z3.p_2.a;
            default:
                this.state.setValue(null);
                switch (this.choice.ordinal()) {
                    case 0:
                        this.onFirst.invoke(Boolean.FALSE);
                        break;
                    case 1:
                        this.onSecond.invoke(Boolean.FALSE);
                        break;
                    case 2:
                        this.onOther.b();
                        break;
                    default:
                        throw new B4.B_2(0);
                }
                return Z3.p_2.a;
        }
    }
}
