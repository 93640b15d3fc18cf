/*
 * Returns a fraction derived from listState, recomputed from the current values on every b() call.
 */
package app.ui;

public final class ProgressFraction implements m4.a_2 {
    public final n0.x_2 listState;
    public final float maxFraction;

    public ProgressFraction(n0.x_2 listState, float maxFraction) {
        this.listState = listState;
        this.maxFraction = maxFraction;
    }

    @Override
    public final Object b() {
        n0.x_2 listState = this.listState;
        // The result is 1.0 once d.b.h() is above zero; otherwise, for example, d.c.h() of 30 with
        // maxFraction 60 gives 0.5, which is passed to l1.c_2.m with bounds 0 and 1.
        return listState.d.b.h() <= 0 ? l1.c_2.m(listState.d.c.h() / this.maxFraction, 0.0F, 1.0F) : 1.0F;
    }
}
