/*
 * Feeds one level and rate sample into the MicGate's VoiceGate. It calls applyState only when the
 * sample flips the gate between open and closed.
 */
package app.sync;

import im.amika.core.VoiceGate;

import java.util.Arrays;

public final class VoiceFeeder implements Runnable {
    public final MicGate owner;
    public final double level;
    public final double rate;

    public VoiceFeeder(MicGate owner, double level, double rate) {
        this.owner = owner;
        this.level = level;
        this.rate = rate;
    }

    @Override
    public final void run() {
        MicGate mic = this.owner;
        VoiceGate gate = mic.gate;
        // A missing gate or a closed MicGate drops the sample without feeding it.
        if (gate == null || mic.closed) {
            return;
        }
        boolean wasOpen = gate.getOpen();
        gate.feed(this.level, this.rate);
        boolean nowOpen = gate.getOpen();
        // Comparing the open flag before and after feed means a sample that leaves the gate as it
        // was never calls applyState.
        if (nowOpen != wasOpen) {
            nowOpen = gate.getOpen();
            double level = this.level;
            String.format("%.3f", Arrays.copyOf(new Object[]{Double.valueOf(level)}, 1));
            String.format("%.3f", Arrays.copyOf(new Object[]{Double.valueOf(gate.getThreshold())}, 1));
            mic.applyState();
        }
    }
}
