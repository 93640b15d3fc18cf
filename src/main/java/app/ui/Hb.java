package app.ui;

/**
 * Closes what the chat list shows over itself by clearing its state: the notice flag (kind 7) goes
 * back to false, and every other kind's talk or uin back to null.
 */
public final class Hb implements m4.a_2 {
    public final int kind;
    public final J0.b0_2 state;

    public Hb(int kind, J0.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        this.state.setValue(this.kind == 7 ? Boolean.FALSE : null);
        return Z3.p_2.a;
    }
}
