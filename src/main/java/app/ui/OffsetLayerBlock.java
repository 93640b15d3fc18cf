/*
 * Acts as a one-argument callback whose behaviour is fixed by kind. Kind 0 packs x and y into a
 * new O1.h_2. Any other kind writes x, and a y value clamped to zero or below, into the receiver.
 */
package app.ui;

public final class OffsetLayerBlock implements m4.c_2 {
    public final int kind;
    public final float x;
    public final float y;

    public OffsetLayerBlock(float x, float y, int kind) {
        this.kind = kind;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                n4.j_2.f((O1.b_2) receiver, "$this$offset");
                long packed = p4.a_2.a(p4.a_2.F(this.x), p4.a_2.F(this.y));
                return new O1.h_2(packed);
            default:
                c1.P_2 layerScope = (c1.P_2) receiver;
                n4.j_2.f(layerScope, "$this$graphicsLayer");
                layerScope.b(this.x);
                // The value is scaled by 0.6 and capped at zero. For example, y = -10 gives -6,
                // and y = 10 gives 0.
                layerScope.r(Math.min(0.0f, this.y * 0.6f));
                return Z3.p_2.a;
        }
    }
}
