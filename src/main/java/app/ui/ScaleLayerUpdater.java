/*
 * Writes values derived from scaleTarget.d into the c1.P_2 receiver it is given, with kind
 * choosing between two formulas.
 */
package app.ui;

public final class ScaleLayerUpdater
    implements m4.c_2 {

    public final g0.J_2 scaleTarget;

    public final int kind;

    public ScaleLayerUpdater(
        g0.J_2 scaleTarget,
		int kind
    ) {
        this.kind = kind;
        this.scaleTarget = scaleTarget;
    }

    @Override
    public final Object invoke(Object scopeValue) {
        switch (kind) {
            case 0: {
                c1.P_2 layerScope =
					(c1.P_2) scopeValue;

                n4.j_2.f(layerScope, "$this$graphicsLayer");

                float value =
					((Number) scaleTarget.d.getValue()).floatValue();

                // Kind 0 passes the raw value to h unchanged.
                layerScope.h(value);
                return Z3.p_2.a;
            }
            default: {
                c1.P_2 layerScope =
					(c1.P_2) scopeValue;

                n4.j_2.f(layerScope, "$this$graphicsLayer");

                g0.J_2 target =
					scaleTarget;

                // Any other kind passes 1.005 plus 0.045 per unit to i and j, and 0.3 plus 0.5 per
                // unit to b. A value of 1 gives 1.05 and 0.8; a value of 0 gives 1.005 and 0.3.
                float delta =
					((Number) target.d.getValue()).floatValue() * 0.045f;

                float normalized =
					delta + 1.005f;

                layerScope.i(normalized);
                layerScope.j(normalized);

                float delta2 =
					((Number) target.d.getValue()).floatValue() * 0.5f;

                float normalized2 =
					delta2 + 0.3f;

                layerScope.b(normalized2);
                return Z3.p_2.a;
            }
        }
    }
}
