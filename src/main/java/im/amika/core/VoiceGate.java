/*
 * Voice activity gate: it tracks an adaptive noise floor and stays open while levels exceed a
 * threshold above it, closing after a quiet hold time.
 */
package im.amika.core;

public final class VoiceGate {
    public static final double HANGOVER = 0.45;
    public static final double MARGIN = 2.8;
    public static final double QUIETEST = 0.012;
    public static final double RISE = 6.0;
    public static final Companion Companion = new Companion();
    private boolean open;
    private double floor = 0.005;
    private double sinceLoud = Double.POSITIVE_INFINITY;

    public final boolean feed(double sample, double dt) {
        double level = Math.max(0.0, sample);
        // Loudness is judged before the floor absorbs this sample; with the initial floor 0.005
        // the threshold is 0.014.
        boolean loud = level > getThreshold();
        // The noise floor falls fast and rises slowly.
        floor += level < floor ? (level - floor) * 0.5 : (level - floor) * Math.min(1.0, dt / RISE);
        if (loud) {
            sinceLoud = 0.0;
            open = true;
        } else {
            sinceLoud += dt;
            if (sinceLoud > HANGOVER) open = false;
        }
        return open;
    }

    public final double getFloor() {
        return floor;
    }

    public final boolean getOpen() {
        return open;
    }

    public final double getThreshold() {
        return Math.max(floor * MARGIN, QUIETEST);
    }

    public static final class Companion {
        private Companion() {}
    }
}
