package org.webrtc;

/** Stands in for WebRTC's {@code DefaultVideoDecoderFactory} (Android only): this device decodes nothing. */
public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
