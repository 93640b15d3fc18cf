package app.ui;

/**
 * The layer of a copy that is laid out only to be measured: it draws nothing.
 */
public final class f8 implements m4.c_2 {
    public final int kind;

    public f8(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        c1.P_2 scope = (c1.P_2) layer;
        n4.j_2.f(scope, "$this$graphicsLayer");
        scope.b(0.0F);
        return Z3.p_2.a;
    }
}
