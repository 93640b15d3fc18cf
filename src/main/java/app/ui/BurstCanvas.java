/*
 * Draws a set of moving, spinning rectangles on a canvas, one per Burst. Each rectangle shows only
 * while the time value read from $time lies strictly inside that burst's window, which starts at
 * delay and lasts duration. Position, rotation and fade all grow linearly with progress through
 * that window. Each rectangle's rotation is applied between a w() call and a Q.J_2.u call in a
 * finally block.
 */
package app.ui;

import java.util.List;

public final class BurstCanvas implements m4.c_2 {
    public final long $startTime;
    public final J0.b0_2 $time;
    public final List bursts;
    public final AppColors stats;

    public BurstCanvas(List list, J0.b0_2 mutableState, long j, AppColors appColors) {
        this.bursts = list;
        this.$time = mutableState;
        this.$startTime = j;
        this.stats = appColors;
    }

    @Override
    public final Object invoke(Object obj) {
        AppColors stats = this.stats;
        e1.d_2 $this$Canvas = (e1.d_2) obj;
        n4.j_2.f($this$Canvas, "$this$Canvas");
        // The list is cast unchecked, so every element must be a Burst or the loop throws
        // ClassCastException.
        for (Burst b : (List<Burst>) this.bursts) {
            // Progress through this burst's window: with time 1.5, delay 1 and duration 2 the
            // fraction is 0.25. Bursts at or beyond 0 and 1 are skipped.
            float fraction = (((Number) this.$time.getValue()).floatValue() - b.delay) / b.duration;
            if (!(fraction <= 0.0f) && !(fraction >= 1.0f)) {
                float offset = b1.f_2.d($this$Canvas.d()) * b.spread;
                float x = b.drift * fraction + offset;
                // y starts at -30 and moves linearly to the canvas's second extent value plus 60
                // at fraction 1. With that value at 1000 and fraction 0.5, y = 1090 * 0.5 - 30 =
                // 515.
                float y = (b1.f_2.b($this$Canvas.d()) + 90.0f) * fraction + -30.0f;
                // Opacity stays full until 82% of the window, then drops linearly to zero:
                // fraction 0.91 gives 0.09 / 0.18 = 0.5.
                float alpha = fraction > 0.82f ? (1.0f - fraction) / 0.18f : 1.0f;
                float w = b.size;
                float h = 1.6f * w;
                float angle = b.spin * fraction + b.spinOffset;
                long pivot = p4.a_2.c(x, y);
                A.d0_2 drawContext = $this$Canvas.H();
                long savedState = drawContext.w();
                drawContext.j().p();
                try {
                    ((R3.p_2) drawContext.b).B(angle, pivot);
                    // Bursts with fromStart take the $startTime value as their colour; all others
                    // use stats.captionColor.
                    long color = b.fromStart ? this.$startTime : stats.captionColor;
                    // The top-left corner is moved back by half the width and half the height, so
                    // the w by 1.6w rectangle is centred on the pivot it was rotated around.
                    e1.d_2.v0($this$Canvas, c1.u_2.c(l1.c_2.m(alpha, 0.0f, 1.0f), color), p4.a_2.c(x - w / 2.0f, y - h / 2.0f), F.g_2.c(w, h), e3.a_2.a(1.5f, 1.5f), null, 240);
                } finally {
                    Q.J_2.u(drawContext, savedState);
                }
            }
        }
        return Z3.p_2.a;
    }
}
