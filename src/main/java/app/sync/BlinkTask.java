/*
 * Pulses the host with 255 and 30, then reposts itself on the player's handler, alternating delays
 * of 1500 ms and 1900 ms starting with 1500, until AudioTonePlayer.stop removes it.
 */
package app.sync;

public final class BlinkTask implements Runnable {
    public boolean urgentOn;
    public final AudioTonePlayer tonePlayer;

    public BlinkTask(AudioTonePlayer tonePlayer) {
        this.tonePlayer = tonePlayer;
    }

    @Override
    public final void run() {
        AudioTonePlayer audioTonePlayer = this.tonePlayer;
        audioTonePlayer.host.pulse(255, 30L);
        boolean z = this.urgentOn;
        this.urgentOn = !z;
        audioTonePlayer.handler.postDelayed(this, !z ? 1500L : 1900L);
    }
}
