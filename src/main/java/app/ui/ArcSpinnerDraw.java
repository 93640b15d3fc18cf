/*
 * Draws a full 360-degree arc stroked with a five-stop gradient of the two stored colours, inset
 * from the edges of the canvas passed to invoke. The draw-context state is changed inside a try
 * block and restored in finally, so the restore runs even when drawing throws.
 */
package app.ui;

import java.util.List;

public final class ArcSpinnerDraw implements m4.c_2 {
    public final long endColor;
    public final long startColor;
    public final float strokeWidth;

    public ArcSpinnerDraw(final float strokeWidth, final long startColor, final long endColor) {
        super();
        this.strokeWidth = strokeWidth;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(final Object o) {
        final e1.d_2 canvas = (e1.d_2) o;
        final float size = canvas.A(3.5F);
        final float inset = size / 2.0F;
        // arcInset adds half the stroke size to A(10). For example, a size of 4 gives an inset of
        // 2 and an arcInset of A(10) + 2.
        final float arcInset = canvas.A(10) + inset;

        final long center = canvas.b0();
        final A.d0_2 drawContext = canvas.H();
        final long previousSize = drawContext.w();
        drawContext.j().p();
        try {
            ((R3.p_2) drawContext.b).B(strokeWidth, center);

            final List list = a4.n_2.L(new c1.u_2[]{new c1.u_2(startColor), new c1.u_2(endColor), new c1.u_2(startColor),
                    new c1.u_2(endColor), new c1.u_2(startColor)});
            final c1.X_2 brush = new c1.X_2(9205357640488583168L, list);
            final long arcOffset = p4.a_2.c(arcInset, arcInset);
            // The inset is taken off both sides, so a value of 100 from b1.f_2.d with an arcInset
            // of 12 leaves 76.
            final float arcWidth = b1.f_2.d(canvas.d()) - 2 * arcInset;
            final float arcHeight = b1.f_2.b(canvas.d()) - 2 * arcInset;
            final long arcSize = F.g_2.c(arcWidth, arcHeight);
            e1.d_2.o(canvas, brush, 0.0F, 360.0F, false, arcOffset, arcSize, new e1.h_2(size, 0.0F, 0, 0, 30), 832);
        } finally {
            Q.J_2.u(drawContext, previousSize);
        }
        return Z3.p_2.a;
    }
}
