/*
 * Draws particleCount rotated rectangles that fly outward from the point derived from $seed. Each
 * particle runs its own looping life cycle, driven by the time value in $time. Every per-particle
 * constant comes from the index alone, so a given index always follows the same path. A particle
 * whose computed alpha is 0.004 or less is not drawn.
 */
package app.ui;

public final class ParticleCanvas implements m4.c_2 {
    public final long $seed;
    public final float $strength;
    public final J0.b0_2 $time;
    public final float scale;
    public final int particleCount;

    public ParticleCanvas(int count, long seed, float strength, float scale, J0.b0_2 mutableState) {
        this.particleCount = count;
        this.$seed = seed;
        this.$strength = strength;
        this.scale = scale;
        this.$time = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        e1.d_2 $this$Canvas = (e1.d_2) obj;
        n4.j_2.f($this$Canvas, "$this$Canvas");
        int counter = 0;
        int i = this.particleCount;
        // A count of zero or less draws nothing.
        while (counter < i) {
            int index = counter;
            counter++;
            double value = ((Number) this.$time.getValue()).doubleValue();
            // Golden-ratio style sequences spread the particles evenly.
            double speed = 0.6180339887d;
            double angle0 = speed * ((double) index);
            // fraction and angleVary are the fractional parts of the index times two constants;
            // index 1 gives about 0.618 and 0.755.
            double fraction = angle0 % 1.0d;
            double angleVary = (0.7548776662d * ((double) index)) % 1.0d;
            // Each particle loops with a period between 3.4 and 6.0 time units; index 1 has 2.6 *
            // 0.618 + 3.4, about 5.01.
            double clock = value / (2.6d * fraction + 3.4d);
            // angleVary shifts each particle's phase. A negative time can make this value
            // negative, which gives a negative alpha, so the particle is skipped.
            double lifeProgress = (clock + angleVary) % 1.0d;
            // The base direction is a full turn times fraction, with a wobble of up to 0.6 radians
            // over time.
            double angle = Math.sin(0.21d * value + ((double) index)) * 0.6d + 6.283185307179586d * fraction;
            // The distance reached at the end of a life runs from 0.45 to 1.0 with angleVary,
            // times 0.72 of the larger canvas extent value.
            double radius = (0.55d * angleVary + 0.45d) * (Math.max(b1.f_2.d($this$Canvas.d()), b1.f_2.b($this$Canvas.d())) * 0.72d);
            float x2 = b1.c_2.e(this.$seed) + ((float) (Math.cos(angle) * radius * lifeProgress));
            // The squared term bends the path upward by up to 0.35 of the radius as progress nears
            // 1.
            float y = b1.c_2.f(this.$seed) + ((float) (Math.sin(angle) * radius * lifeProgress - radius * lifeProgress * lifeProgress * 0.35d));
            // Fades in and out over one life: zero at progress 0 and 1, and a peak of strength *
            // 0.72 at 0.5.
            float alpha = (float) Math.sin(lifeProgress * 3.141592653589793d) * this.$strength * 0.72f;
            if (!(alpha <= 0.004f)) {
                // The size factor lies between 13 and 34; index 1 gives about 28.85, which is then
                // multiplied by a() and scale.
                float size = $this$Canvas.a() * ((float) (21 * angleVary + 13)) * this.scale;
                // Converts angle from radians to degrees and adds a swing of up to 40 degrees.
                float angleDeg = (float) (Math.sin(6 * fraction + value * 0.7d) * 40 + angle * 57.3d);
                float half = size / 2.0f;
                float left = x2 - half;
                float height = 1.25f * size;
                float half2 = height / 2.0f;
                float top = y - half2;
                ((R3.p_2) $this$Canvas.H().b).H(left, top);
                try {
                    // (half, half2) is the rectangle's centre relative to (left, top), because
                    // left + half = x2 and top + half2 = y.
                    long pivot = p4.a_2.c(half, half2);
                    A.d0_2 drawContext = $this$Canvas.H();
                    long savedState = drawContext.w();
                    drawContext.j().p();
                    try {
                        ((R3.p_2) drawContext.b).B(angleDeg, pivot);
                        // Indices 0, 4, 8 and so on use the highlight colour; all others use the
                        // primary colour.
                        long color = index % 4 == 0 ? ColorPalette.highlightColor : ColorPalette.primaryColor;
                        e1.d_2.F($this$Canvas, IconsKt.sizeOf(size, height), color, alpha, null, 56);
                    } finally {
                        drawContext.j().l();
                        drawContext.M(savedState);
                    }
                } finally {
                    ((R3.p_2) $this$Canvas.H().b).H(-left, -top);
                }
            }
        }
        return Z3.p_2.a;
    }
}
