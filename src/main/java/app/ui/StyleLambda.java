/*
 * Replays IconsKt.DrawIcon with the captured painter, color, tint, size and defaults when invoked
 * with a composer.
 */
package app.ui;

public final class StyleLambda implements m4.e_2 {
    public final i1.d_2 painter;
    public final int color;
    public final long tint;
    public final float size;
    public final int changed;
    public final int defaults;

    public StyleLambda(i1.d_2 painter, int color, long tint, float size, int changed, int defaults) {
        this.painter = painter;
        this.color = color;
        this.tint = tint;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object o, Object o1) {
        J0.p_2 composer = (J0.p_2) o;
        // Bit 0 of changed is set before the call, so 4 becomes 5, while defaults passes through
        // unchanged.
        int changedFlags = J0.d_2.d0(changed | 1);
        float size = this.size;
        int defaults = this.defaults;
        IconsKt.DrawIcon(painter, color, this.tint, size, composer, changedFlags, defaults);
        return Z3.p_2.a;
    }
}
