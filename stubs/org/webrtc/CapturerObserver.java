package org.webrtc;

/** Stands in for WebRTC's {@code CapturerObserver} (Android only). */
public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
