package app.ui;

/**
 * Runs showEmptyPlaceholder again with the arguments of the pass that left it, for its restart.
 */
public final class b_2 implements m4.e_2 {
    public final int uin;
    public final m4.c_2 onResult;
    public final m4.a_2 onAction;
    public final int changed;

    public b_2(int uin, m4.c_2 onResult, m4.a_2 onAction, int changed) {
        this.uin = uin;
        this.onResult = onResult;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ChatComposables.showEmptyPlaceholder(this.uin, J0.d_2.d0(this.changed | 1), (J0.p_2) composer, this.onAction, this.onResult);
        return Z3.p_2.a;
    }
}
