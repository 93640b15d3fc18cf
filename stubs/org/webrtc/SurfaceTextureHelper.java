package org.webrtc;

/** Stands in for WebRTC's {@code SurfaceTextureHelper} (Android only): a named capture thread's handle, with no texture. */
public class SurfaceTextureHelper {
    private final String threadName;

    private SurfaceTextureHelper(String threadName) {
        this.threadName = threadName;
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    public void dispose() {
    }
}
