package org.webrtc;

/** Stands in for WebRTC's {@code EglBase} (Android only): an EGL context handle; this device draws nothing. */
public interface EglBase {
    int[] CONFIG_PLAIN = new int[0];
    int[] CONFIG_RGBA = new int[0];

    interface Context {
    }

    Context getEglBaseContext();

    void release();

    static EglBase create() {
        Context context = new Context() {
        };
        return new EglBase() {
            @Override
            public Context getEglBaseContext() {
                return context;
            }

            @Override
            public void release() {
            }
        };
    }
}
