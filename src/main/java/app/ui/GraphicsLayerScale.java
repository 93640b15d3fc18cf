/*
 * Sets both graphicsLayer.i and graphicsLayer.j to 1 when enabled and to disabledAlpha otherwise;
 * with disabledAlpha 0.5, a disabled item gets 0.5 for both.
 */
package app.ui;

public final class GraphicsLayerScale implements m4.c_2 {

    public final boolean enabled;

    public final float disabledAlpha;

    /**
     * The arguments come in the order disabledAlpha, enabled, the reverse of the fields.
     */
    public GraphicsLayerScale(float disabledAlpha, boolean enabled) {
        this.enabled = enabled;
        this.disabledAlpha = disabledAlpha;
    }

    @Override
    public final Object invoke(Object obj) {
        c1.P_2 graphicsLayer = (c1.P_2) obj;
        n4.j_2.f(graphicsLayer, "$this$graphicsLayer");
        graphicsLayer.i(
            enabled
                ? 1.0f
                : disabledAlpha
        );
        graphicsLayer.j(
            enabled
                ? 1.0f
                : disabledAlpha
        );
        return Z3.p_2.a;
    }
}
