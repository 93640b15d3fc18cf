package app.ui;

/**
 * The layer of a part that fades: fully shown at fade 0 and gone at fade 1 (a header part as the
 * list scrolls, kinds 4 to 6; the photo viewer's video controls as it is dismissed, 8). Kind 9
 * takes the viewer's top-bar alpha as it stands.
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
        scope.b(this.kind == 9 ? this.fade : 1.0F - this.fade);
        return Z3.p_2.a;
    }
}
