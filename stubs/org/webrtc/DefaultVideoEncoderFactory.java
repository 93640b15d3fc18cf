package org.webrtc;

/** Stands in for WebRTC's {@code DefaultVideoEncoderFactory} (Android only): this device encodes nothing. */
public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
