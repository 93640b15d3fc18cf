package org.webrtc;

/** Stands in for WebRTC's {@code VideoEncoderFactory} (Android only). */
public interface VideoEncoderFactory {
}
