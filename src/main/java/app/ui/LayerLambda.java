/*
 * Applies a float, read from one shared state, to a graphics layer, a draw scope or an offset,
 * with kind choosing the effect. Kinds 1 and 5 are special: kind 1 draws an outline behind the
 * content, and kind 5 returns an offset instead of Unit. Every other kind passes the value, or a
 * value derived from it, to the layer methods i, j and b.
 */
package app.ui;

public final class LayerLambda implements m4.c_2 {
    public final int kind;
    public final J0.S0_2 valueState;

    public LayerLambda(J0.S0_2 state, int i) {
        this.kind = i;
        this.valueState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Z3.p_2.a;
        J0.S0_2 state = this.valueState;
        switch (this.kind) {
            case 0:
                c1.P_2 layer = (c1.P_2) obj;
                n4.j_2.f(layer, "$this$graphicsLayer");
                // Kind 0 passes the same value to i, j and b, and reads the state again for each
                // call.
                layer.i(((Number) state.getValue()).floatValue());
                layer.j(((Number) state.getValue()).floatValue());
                layer.b(((Number) state.getValue()).floatValue());
                return unit;
            case 1:
                e1.d_2 drawScope = (e1.d_2) obj;
                n4.j_2.f(drawScope, "$this$drawBehind");
                // Outline behind the content whose alpha follows the animated value
                if (((Number) state.getValue()).floatValue() > 0.0f) {
                    // A fixed base color is combined with the state value through c1.u_2.c to give
                    // the stroke color.
                    long baseColor = c1.M_2.d(4282110319L);
                    long color = c1.u_2.c(((Number) state.getValue()).floatValue(), baseColor);
                    // The radius is half of c1.f_2.c of the draw size, and drawScope.A(4) is added
                    // to it when it is passed to B0. For example, a c value of 40 gives 20 plus
                    // A(4).
                    float radius = b1.f_2.c(drawScope.d()) / 2;
                    e1.d_2.B0(drawScope, color, drawScope.A(4) + radius, 0L, 0.0f, new e1.h_2(drawScope.A(3), 0.0f, 0, 0, 30), 0, 108);
                }
                return unit;
            case 2:
                c1.P_2 layer2 = (c1.P_2) obj;
                n4.j_2.f(layer2, "$this$graphicsLayer");
                // Kinds 2 and 7 read the value once and pass it to both i and j.
                float scale = ((Number) state.getValue()).floatValue();
                layer2.i(scale);
                layer2.j(scale);
                return unit;
            case 3:
                c1.P_2 layer3 = (c1.P_2) obj;
                n4.j_2.f(layer3, "$this$graphicsLayer");
                layer3.b(((Number) state.getValue()).floatValue());
                return unit;
            case 4:
                c1.P_2 layer4 = (c1.P_2) obj;
                n4.j_2.f(layer4, "$this$graphicsLayer");
                layer4.b(((Number) state.getValue()).floatValue());
                // Maps the value linearly: 0 gives 0.85, 0.5 gives 0.925 and 1 gives 1.0. The
                // result goes to i and j, while the raw value goes to b.
                float fadeScale = (((Number) state.getValue()).floatValue() * 0.15f) + 0.85f;
                layer4.i(fadeScale);
                layer4.j(fadeScale);
                return unit;
            case 5:
                n4.j_2.f((O1.b_2) obj, "$this$offset");
                // The cast truncates toward zero, so 12.9 becomes 12 and -3.7 becomes -3. That int
                // and 0 are passed to p4.a_2.a.
                return new O1.h_2(p4.a_2.a((int) ((Number) state.getValue()).floatValue(), 0));
            case 6:
                c1.P_2 layer6 = (c1.P_2) obj;
                n4.j_2.f(layer6, "$this$graphicsLayer");
                layer6.b(((Number) state.getValue()).floatValue());
                return unit;
            case 7:
                c1.P_2 layer7 = (c1.P_2) obj;
                n4.j_2.f(layer7, "$this$graphicsLayer");
                float scale7 = ((Number) state.getValue()).floatValue();
                layer7.i(scale7);
                layer7.j(scale7);
                return unit;
            case 8:
                c1.P_2 layer8 = (c1.P_2) obj;
                n4.j_2.f(layer8, "$this$graphicsLayer");
                layer8.b(((Number) state.getValue()).floatValue());
                return unit;
            // Any kind above 8 acts like kinds 3, 6 and 8 and passes the value to b only.
            default:
                c1.P_2 layerDefault = (c1.P_2) obj;
                n4.j_2.f(layerDefault, "$this$graphicsLayer");
                layerDefault.b(((Number) state.getValue()).floatValue());
                return unit;
        }
    }
}
