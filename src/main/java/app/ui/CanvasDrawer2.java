/*
 * Draws on the canvas scope passed to invoke, picking one of two drawings by kind. Both
 * constructors fill the same five fields, but source and progress hold different types per kind
 * and are cast back on each call. Nothing is cached, so every invoke reads the current progress
 * values and, for kind 0, the marker's current screen position.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 comes from the MarkerOverlay constructor and draws a pulse ring. Kind 1 comes from the
 * other constructor and draws two gradient bars.
 */
public final class CanvasDrawer2 implements Function1 {
    public final int kind;
    public final float size;
    public final long color;
    public final Object source;
    public final J0.S0_2 progress;

    public CanvasDrawer2(float f, long j, J0.S0_2 state, J0.S0_2 state2) {
        this.kind = 1;
        this.size = f;
        this.color = j;
        this.source = state;
        this.progress = state2;
    }

    public CanvasDrawer2(MarkerOverlay locationOverlay2, g0.J_2 animatedValueState, long j, float f) {
        this.kind = 0;
        this.source = locationOverlay2;
        this.progress = animatedValueState;
        this.color = j;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                e1.d_2 drawScope = (e1.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                MarkerOverlay locationOverlay2 = (MarkerOverlay) this.source;
                float f = locationOverlay2.screenX;
                float f2 = locationOverlay2.screenY;
                // A NaN screen coordinate skips the pulse for this frame, yet invoke still returns
                // normally, so an unplaced marker just draws nothing.
                if (!Float.isNaN(f) && !Float.isNaN(f2)) {
                    float fFloatValue = ((Number) ((g0.J_2) this.progress).d.getValue()).floatValue();
                    long center = p4.a_2.c(f, f2);
                    MapComposablesKt.drawPulse(drawScope, fFloatValue, androidx.compose.ui.graphics.Color.fromPacked(this.color), new geometry.Offset(center), this.size);
                }
                return Unit.INSTANCE;
            default:
                e1.d_2 drawScope2 = (e1.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
                // The size field is converted through drawScope2.A once, and the result serves
                // both bars.
                float sizePx = drawScope2.A(this.size);
                // With a source value v, the fourth argument is 0.13 + 0.36v and the sixth is 0.82
                // + 0.3v; v = 1 gives 0.49 and 1.12, and v = 0 gives 0.13 and 0.82.
                IconsKt.drawGradientBar(drawScope2, ColorPalette.primaryColor, 3.8f, 0.13f + (((Number) ((J0.S0_2) this.source).getValue()).floatValue() * 0.36f), sizePx, ((Number) ((J0.S0_2) this.source).getValue()).floatValue() * 0.3f + 0.82f, this.color);
                // Here the fourth argument grows with the square of progress p (0.26·p·p) and the
                // sixth is 0.88 + 0.26p, so p = 0.5 gives 0.065 and 1.01.
                IconsKt.drawGradientBar(drawScope2, ColorPalette.highlightColor, 2.5f, ((Number) this.progress.getValue()).floatValue() * 0.26f * ((Number) this.progress.getValue()).floatValue(), sizePx, (((Number) this.progress.getValue()).floatValue() * 0.26f) + 0.88f, this.color);
                return Unit.INSTANCE;
        }
    }
}
