package app.ui;

/**
 * The layer of the chat list: it rises by the offset the folding header gives up.
 */
public final class Function1Impl implements m4.c_2 {
    public final float offset;
    public final int kind;

    public Function1Impl(float offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        c1.P_2 scope = (c1.P_2) layer;
        n4.j_2.f(scope, "$this$graphicsLayer");
        scope.r(-this.offset);
        return Z3.p_2.a;
    }
}
