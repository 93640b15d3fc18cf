package org.webrtc;

/** Stands in for WebRTC's {@code GlRectDrawer} (Android only): this device draws nothing. */
public class GlRectDrawer implements RendererCommon.GlDrawer {
    @Override
    public void release() {
    }
}
