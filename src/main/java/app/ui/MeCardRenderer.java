/*
 * Runs AppScreens.CallSettings again with the captured me, mode, onPick, weight and onChange, the
 * J0.p_2 given as the first argument of g, and J0.d_2.d0 of bits with its lowest bit forced on;
 * for example, bits 6 is passed to d0 as 7.
 */
package app.ui;

import im.amika.core.Store;

// Recomposition callback that re-invokes AppScreens.CallSettings with updated change flags.
public final class MeCardRenderer implements m4.e_2 {
    public final Store.Me me;
    public final int mode;
    public final m4.a_2 onPick;
    public final float weight;
    public final m4.c_2 onChange;
    public final int bits;

    public MeCardRenderer(Store.Me me, int mode, m4.a_2 onPick, float weight, m4.c_2 onChange, int bits) { this.me = me; this.mode = mode; this.onPick = onPick; this.weight = weight; this.onChange = onChange; this.bits = bits; }

    @Override
    public final Object g(Object p1, Object p2) { J0.p_2 c = (J0.p_2) p1; ((Integer) p2).intValue(); int b = J0.d_2.d0(bits | 1); AppScreens.CallSettings(me, mode, onPick, weight, onChange, c, b); return Z3.p_2.a; }
}
