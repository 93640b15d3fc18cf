package org.webrtc;

/** Stands in for WebRTC's {@code VideoDecoderFactory} (Android only). */
public interface VideoDecoderFactory {
}
