/*
 * Stores each text it is called with as the new value of state, so whoever reads state sees the
 * latest edit.
 */
package app.ui;

/**
 * Keeps an edited text in its state.
 */
public final class X9 implements m4.c_2 {
    public final int kind;
    public final J0.b0_2 state;

    public X9(int kind, J0.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object text) {
        n4.j_2.f((String) text, "it");
        this.state.setValue(text);
        return Z3.p_2.a;
    }
}
