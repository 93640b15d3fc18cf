package app.sync;

import im.amika.core.Store;

/**
 * A call from the talk screen (kind 1): the camera the screen holds for a round video is let go
 * first, then the call starts, video or not as the argument says.
 */
public final class ConfirmCallback implements m4.c_2 {
    public final CameraRecorder camera;
    public final m4.e_2 startCall;
    public final Store.Talk talk;
    public final J0.b0_2 cameraOn;
    public final int kind;

    public ConfirmCallback(CameraRecorder camera, m4.e_2 startCall, Store.Talk talk, J0.b0_2 cameraOn, int kind) {
        this.camera = camera;
        this.startCall = startCall;
        this.talk = talk;
        this.cameraOn = cameraOn;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object video) {
        if (Boolean.TRUE.equals(this.cameraOn.getValue())) {
            this.camera.release();
            this.cameraOn.setValue(Boolean.FALSE);
        }
        this.startCall.g(this.talk, (Boolean) video);
        return Z3.p_2.a;
    }
}
