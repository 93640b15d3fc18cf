/*
 * Draws up to three rings on a canvas, each at its own point in a cycle driven by phase. Each
 * ring's alpha fades as its point advances, and the size and stroke values passed to B0 grow with
 * it.
 */
package app.ui;

// compiler-generated lambda class
public final class PulseDotsCanvas implements m4.c_2 {
    public final float spacing;

    public final float dotSize;

    public final long color;

    public final J0.b0_2 phase;

    public PulseDotsCanvas(final float spacing, final float dotSize, final long color, final J0.b0_2 phase) {
        this.spacing = spacing;
        this.dotSize = dotSize;
        this.color = color;
        this.phase = phase;
    }

    @Override
    public final Object invoke(final Object p0) {
        e1.d_2 $this$Canvas = (e1.d_2) p0;
        n4.j_2.f($this$Canvas, "$this$Canvas");
        float radiusPx = $this$Canvas.A(this.spacing);
        // Three rings, each offset by a third of the animation cycle
        for (int i = 0; i < 3; i++) {
            double phaseValue = ((Number) phase.getValue()).doubleValue();
            long primaryColor = ColorPalette.primaryColor;
            // wave = (i/3 + phase/1.6) mod 1, so the three rings stay a third apart and repeat
            // every 1.6 of phase. With phase 0, i = 1 gives wave 0.333 and alpha 0.6 * 0.444 *
            // dotSize = 0.267 * dotSize.
            float wave = (float) (((double) i / 3 + phaseValue / 1.6) % 1.0);
            float one = 1;
            float v = one - wave;
            float dotSize = this.dotSize;
            float alpha = 0.6F * (v * v * dotSize);
            // Rings with alpha at or below 0.002 are skipped, which drops a ring as its wave nears
            // 1.
            if (!(alpha <= 0.002F)) {
                float two = 2;
                e1.h_2 stroke = new e1.h_2((wave * 1.6F + one) * ($this$Canvas.a() * (9 * dotSize + two)), 0.0F, 0, 0, 30);
                e1.d_2.B0($this$Canvas, primaryColor, (1.9F * wave + 1.02F) * radiusPx / two, color, alpha, stroke, 12, 32);
            }
        }

        return Z3.p_2.a;
    }
}
