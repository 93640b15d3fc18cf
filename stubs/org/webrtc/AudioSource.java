package org.webrtc;

/** Stands in for WebRTC's {@code AudioSource} (Android only): no audio is captured on this device. */
public class AudioSource {
    final MediaConstraints constraints;

    AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }

    public void dispose() {
    }
}
