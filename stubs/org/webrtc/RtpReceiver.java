package org.webrtc;

/** Stands in for WebRTC's {@code RtpReceiver} (Android only). */
public class RtpReceiver {
    private final MediaStreamTrack track;

    RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
