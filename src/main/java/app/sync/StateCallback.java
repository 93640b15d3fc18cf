package app.sync;

/** Lets go of what a state holds (kind 12: the forward sheet's letters, which closes it). */
public final class StateCallback implements m4.a_2 {
    public final int kind;
    public final J0.b0_2 state;

    public StateCallback(int kind, J0.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        this.state.setValue(null);
        return Z3.p_2.a;
    }
}
