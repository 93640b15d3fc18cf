/*
 * Two-argument callback that calls IconsKt.CountBadge again with the stored count, enabled flag
 * and defaults. The second argument is unboxed but not passed on.
 */
package app.ui;

public final class RecomposeUpdater implements m4.e_2 {
    public final int count;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public RecomposeUpdater(int count, int changed, int defaults, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The lowest bit of changed is forced on before J0.d_2.d0, so a stored 6 is passed as 7.
        IconsKt.CountBadge(this.count, this.enabled, (J0.p_2) obj, J0.d_2.d0(this.changed | 1), this.defaults);
        return Z3.p_2.a;
    }
}
