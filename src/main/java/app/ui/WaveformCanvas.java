/*
 * Draws one of two canvas shapes depending on which constructor was used. Mode 0 takes a byte[] of
 * samples, turns it into bar values through VoiceShape.INSTANCE.bars and draws rounded bars,
 * switching colour past a threshold. Mode 1 takes a J0.S0_2 state whose numeric value scales the
 * radius, alpha and stroke width passed with a gradient brush to e1.d_2.s0.
 */
package app.ui;

import im.amika.core.VoiceShape;

import java.util.List;

public final class WaveformCanvas implements m4.c_2 {
    public final int mode;
    public final float barSpacing;
    public final long color;
    /**
     * amplitudes holds a byte[] in mode 0 and a J0.S0_2 in mode 1; invoke casts it by mode, so the
     * two must stay in step.
     */
    public final Object amplitudes;

    public WaveformCanvas(float f, long j, J0.S0_2 state) {
        this.mode = 1;
        this.barSpacing = f;
        this.color = j;
        this.amplitudes = state;
    }

    public WaveformCanvas(byte[] samples, float f, long j) {
        this.mode = 0;
        this.amplitudes = samples;
        this.barSpacing = f;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                e1.d_2 drawScope = (e1.d_2) obj;
                n4.j_2.f(drawScope, "$this$Canvas");
                float px = drawScope.A(3);
                float px2 = drawScope.A(2);
                // Bar count is b1.f_2.d(drawScope.d()) divided by px, rounded down and at least 1;
                // e.g. 300 / 9 gives 33 bars.
                int max = Math.max(1, (int) (b1.f_2.d(drawScope.d()) / px));
                float[] fArr = VoiceShape.INSTANCE.bars((byte[]) this.amplitudes, max);
                // max2 = max(1, count - 1) * barSpacing; with 33 bars and barSpacing 0.5 that is
                // 16, so bars 0 to 16 keep color and bar 17 onward uses the 0.35 variant.
                float max2 = Math.max(1, max - 1) * this.barSpacing;
                int i = 0;
                for (float f : fArr) {
                    int i2 = i + 1;
                    // max3 never falls below px2, even when the bar's value in fArr is 0.
                    float max3 = Math.max(px2, b1.f_2.b(drawScope.d()) * f);
                    float position = i;
                    // Bars past the current position are drawn faded
                    long barColor = position <= max2 ? this.color : c1.u_2.c(0.35f, this.color);
                    long offset = p4.a_2.c(position * px, (b1.f_2.b(drawScope.d()) - max3) / 2.0f);
                    long size = F.g_2.c(px2, max3);
                    float radius = px2 / 2.0f;
                    e1.d_2.v0(drawScope, barColor, offset, size, e3.a_2.a(radius, radius), null, 240);
                    i = i2;
                }
                return Z3.p_2.a;
            }
            default: {
                e1.d_2 drawScope2 = (e1.d_2) obj;
                n4.j_2.f(drawScope2, "$this$Canvas");
                float px3 = drawScope2.A(this.barSpacing);
                long primary = ColorPalette.primaryColor;
                long highlight = ColorPalette.highlightColor;
                List asList = a4.n_2.L(new c1.u_2[]{new c1.u_2(primary), new c1.u_2(highlight), new c1.u_2(primary), new c1.u_2(primary), new c1.u_2(highlight), new c1.u_2(primary)});
                long j2 = this.color;
                c1.X_2 gradientBrush = new c1.X_2(j2, asList);
                float two = 2;
                J0.S0_2 state = (J0.S0_2) this.amplitudes;
                // All three values grow linearly with the state value v: at v = 0 the radius is
                // px3 * 0.54, alpha 0.12 and strokeDp 2; at v = 1 they become px3 * 0.6048, 0.5
                // and 12.
                float radius = px3 * 1.08f / two * (((Number) state.getValue()).floatValue() * 0.12f + 1);
                float alpha = ((Number) state.getValue()).floatValue() * 0.38f + 0.12f;
                float strokeDp = ((Number) state.getValue()).floatValue() * 10 + two;
                float strokeWidth = drawScope2.a() * strokeDp;
                e1.d_2.s0(drawScope2, gradientBrush, radius, j2, alpha, new e1.h_2(strokeWidth, 0.0f, 0, 0, 30), 12, 32);
                return Z3.p_2.a;
            }
        }
    }
}
