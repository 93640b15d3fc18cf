/*
 * Lacks changeCaptureFormat and isScreencast, which WebRTC's capturer interfaces declare.
 */
package org.webrtc;

import android.content.Context;

/** Stands in for WebRTC's {@code CameraVideoCapturer} (Android only). */
public interface CameraVideoCapturer {
    interface CameraEventsHandler {
        void onCameraError(String errorDescription);

        void onCameraOpening(String cameraName);

        void onFirstFrameAvailable();

        void onCameraClosed();
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void switchCamera(CameraSwitchHandler handler);

    void dispose();
}
