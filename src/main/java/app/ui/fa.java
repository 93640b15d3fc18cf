package app.ui;

/**
 * The click of a header control: it runs the control's own action.
 */
public final class fa implements m4.a_2 {
    public final m4.a_2 action;
    public final int kind;

    public fa(m4.a_2 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.action.b();
        return Z3.p_2.a;
    }
}
