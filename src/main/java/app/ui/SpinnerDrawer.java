/*
 * A draw callback with two modes chosen by which constructor is used. The (state, color)
 * constructor draws a pulse behind content via MapComposablesKt.drawPulse, and the (color, state)
 * constructor draws three fading dots on a canvas. Both modes read progressState each time they
 * draw, so every draw uses its current value.
 */
package app.ui;

public final class SpinnerDrawer implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final long color;
    public final Animation.AnimatedValueState progressState;

    public SpinnerDrawer(long color, Animation.AnimatedValueState progressState) {
        this.kind = 1;
        this.color = color;
        this.progressState = progressState;
    }

    public SpinnerDrawer(Animation.AnimatedValueState progressState, long color) {
        this.kind = 0;
        this.progressState = progressState;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 0:
                {
                    Drawing.DrawScope drawScope = (Drawing.DrawScope) scope;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    float floatValue = ((Number) progressState.value.getValue()).floatValue();
                    long size1 = drawScope.packedSize();
                    MapComposablesKt.drawPulse(drawScope, floatValue, androidx.compose.ui.graphics.Color.fromPacked(color), new geometry.Offset(size1), 0.0f);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Drawing.DrawScope drawScope = (Drawing.DrawScope) scope;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    long color = this.color;
                    // Dot radius is 28% of the height; for example a 100 by 20 area gives radius
                    // 5.6.
                    float radius = Geometry.Size2.height(drawScope.size()) * 0.28f;
                    // Three dots whose alpha follows a sine wave, each shifted by 120 degrees.
                    for (int iterator = 0; iterator < 3; iterator++) {
                        float wave = ((float) Math.sin(Math.toRadians(((Number) progressState.value.getValue()).floatValue() + (iterator * 120)))) + 1.0f;
                        // wave runs from 0 to 2, so alpha runs from 0.45 to 1.0. For example, at
                        // progress 90, dot 0 has sin 1 and alpha 1.0, while dot 1 has sin -0.5 and
                        // alpha 0.5875.
                        long color0 = Graphics.Color2.withAlpha((wave * 0.55f) / 2.0f + 0.45f, color);
                        // Centres run from radius to width minus radius; in the 100 by 20 example
                        // they fall at x 5.6, 50 and 94.4, all at y 10.
                        Drawing.DrawScope.drawCircle(drawScope, color0, radius, Drawing2.FontFileReader.offset((((Geometry.Size2.width(drawScope.size()) - (2 * radius)) * iterator) / 2.0f) + radius, Geometry.Size2.height(drawScope.size()) / 2.0f), 0.0f, null, 0, 120);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
