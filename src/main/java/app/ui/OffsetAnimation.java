/*
 * Replays IconsKt.SliderTrack with the stored $x, $y, $arg color and $modifier. $p with its lowest
 * bit set, run through J0.d_2.d0, is the last argument; flagsObj must be an Integer or the cast
 * throws.
 */
package app.ui;

public final class OffsetAnimation implements m4.e_2 {
    public final float $x;
    public final float $y;
    public final long $arg;
    public final V0.q_2 $modifier;
    public final int $p;

    public OffsetAnimation(float x, float y, long arg, V0.q_2 modifier, int changed) {
        this.$x = x;
        this.$y = y;
        this.$arg = arg;
        this.$modifier = modifier;
        this.$p = changed;
    }

    @Override
    public final Object g(Object composerObj, Object flagsObj) {
        J0.p_2 composer = (J0.p_2) composerObj;
        ((Integer) flagsObj).intValue();
        int changed = J0.d_2.d0(this.$p | 1);
        long color = this.$arg;
        V0.q_2 modifier = this.$modifier;
        IconsKt.SliderTrack(this.$x, this.$y, color, modifier, composer, changed);
        return Z3.p_2.a;
    }
}
