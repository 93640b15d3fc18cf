package app.ui;

/** Clears the text a state holds (kind 10: the talk picker's search query). */
public final class StateAction implements m4.a_2 {
    public final int kind;
    public final J0.b0_2 state;

    public StateAction(int kind, J0.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            default:
                this.state.setValue("");
                return Z3.p_2.a;
        }
    }
}
