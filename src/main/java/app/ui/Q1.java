package app.ui;

/**
 * The layer of a header part that fades as the list scrolls: fully shown at fade 0 and gone at
 * fade 1.
 */
public final class Q1 implements m4.c_2 {
    public final float fade;
    public final int kind;

    public Q1(float fade, int kind) {
        this.fade = fade;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        c1.P_2 scope = (c1.P_2) layer;
        n4.j_2.f(scope, "$this$graphicsLayer");
        scope.b(1.0F - this.fade);
        return Z3.p_2.a;
    }
}
