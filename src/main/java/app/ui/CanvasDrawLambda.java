/*
 * Draws an indicator in a canvas draw scope. Its size comes from the scope's own dimensions, and
 * its colors are the stored color, a variant of it derived with factor 0.7, and a fixed accent
 * color.
 */
package app.ui;

public final class CanvasDrawLambda implements m4.c_2 {
    public final float scale;
    public final long color;

    public CanvasDrawLambda(float scale, long color) {
        this.scale = scale;
        this.color = color;
    }

    @Override
    public final Object invoke(Object drawScopeArg) {
        e1.d_2 drawScope = (e1.d_2) drawScopeArg;
        n4.j_2.f(drawScope, "$this$Canvas");
        float minSide = Math.min(b1.f_2.d(drawScope.d()), b1.f_2.b(drawScope.d()));
        // Example: scale 0.4 with dimensions 300 and 120 gives minSide 120 and radius 48.
        float radius = this.scale * minSide;
        long color = this.color;
        long fadedColor = c1.u_2.c(0.7F, color);
        long accentColor = c1.M_2.d(4294952255L);
        IconsKt.drawIndicator(drawScope, radius, color, fadedColor, new c1.u_2(accentColor), 48);
        return Z3.p_2.a;
    }
}
