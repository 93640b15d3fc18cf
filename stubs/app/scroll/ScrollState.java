package app.scroll;

/**
 * Stands in for AndroidX core's {@code AutoScrollHelper.ClampedScroller} (an AAR) under an invented
 * name: the timing of one auto-scroll, with {@code interpolate(now)} the ramp value at a time.
 */
public class ScrollState {
    public long startTime;
    public long lastTime = -1L;
    public long previousTime;
    public float scale;
    public float scaleFactor = 1f;
    public int duration = 500;
    public int rampUpDuration = 500;

    public float interpolate(long now) {
        if (now < startTime) return 0f;
        if (lastTime < 0 || now < lastTime) {
            float elapsed = Math.min(1f, Math.max(0f, (now - startTime) / (float) rampUpDuration));
            return elapsed * 0.5f;
        }
        float down = Math.min(1f, Math.max(0f, (now - lastTime) / (float) duration));
        return (1f - scale) + scale * down;
    }
}
