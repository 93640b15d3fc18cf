package org.webrtc;

/** Stands in for WebRTC's {@code VideoSink} (Android only). */
public interface VideoSink {
    void onFrame(VideoFrame frame);
}
