package app.ui;

/**
 * One piece of a confetti burst as BurstCanvas draws it: when it starts and how long it falls
 * (in the canvas clock's units), where across the width it starts (a fraction) and how far it
 * drifts, its width, its turn over the fall and its starting angle, and whether it takes the
 * burst's own colour.
 */
public final class Burst {
    public final float delay;
    public final float duration;
    public final float spread;
    public final float drift;
    public final float size;
    public final float spin;
    public final float spinOffset;
    public final boolean fromStart;

    public Burst(float delay, float duration, float spread, float drift, float size, float spin, float spinOffset, boolean fromStart) {
        this.delay = delay;
        this.duration = duration;
        this.spread = spread;
        this.drift = drift;
        this.size = size;
        this.spin = spin;
        this.spinOffset = spinOffset;
        this.fromStart = fromStart;
    }
}
