package app.ui;

/**
 * Runs showInfoBanner again with the arguments of the pass that left it, for its restart.
 */
public final class B2_2 implements m4.e_2 {
    public final int firstCount;
    public final int secondCount;
    public final m4.a_2 onClick;
    public final int changed;

    public B2_2(int firstCount, int secondCount, m4.a_2 onClick, int changed) {
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ChatComposables.showInfoBanner(this.firstCount, this.secondCount, this.onClick, (J0.p_2) composer, J0.d_2.d0(this.changed | 1));
        return Z3.p_2.a;
    }
}
