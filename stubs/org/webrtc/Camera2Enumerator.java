package org.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for WebRTC's {@code Camera2Enumerator} (Android only): the cameras the platform's
 * {@link CameraManager} reports, and a capturer for one of them that delivers a single frame of
 * nothing when started.
 */
public class Camera2Enumerator {
    private final CameraManager manager;

    public Camera2Enumerator(Context context) {
        manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public String[] getDeviceNames() {
        try {
            return manager == null ? new String[0] : manager.getCameraIdList();
        } catch (CameraAccessException e) {
            return new String[0];
        }
    }

    private Integer facing(String name) {
        try {
            return manager.getCameraCharacteristics(name).get(CameraCharacteristics.LENS_FACING);
        } catch (CameraAccessException | IllegalArgumentException e) {
            return null;
        }
    }

    public boolean isFrontFacing(String name) {
        Integer facing = facing(name);
        return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
    }

    public boolean isBackFacing(String name) {
        Integer facing = facing(name);
        return facing != null && facing == CameraCharacteristics.LENS_FACING_BACK;
    }

    public CameraVideoCapturer createCapturer(String name, CameraVideoCapturer.CameraEventsHandler events) {
        List<String> names = new ArrayList<>();
        for (String each : getDeviceNames()) names.add(each);
        // Returns null for an unknown name; WebRTC's capturer throws IllegalArgumentException when
        // the name matches no camera.
        if (!names.contains(name)) return null;
        return new Capturer(name, names, events);
    }

    private final class Capturer implements CameraVideoCapturer {
        private String name;
        private final List<String> names;
        private final CameraEventsHandler events;
        private CapturerObserver observer;
        private boolean capturing;

        Capturer(String name, List<String> names, CameraEventsHandler events) {
            this.name = name;
            this.names = names;
            this.events = events;
        }

        @Override
        public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
            this.observer = observer;
        }

        @Override
        public void startCapture(int width, int height, int framerate) {
            if (observer == null) throw new IllegalStateException("CameraCapturer must be initialized before calling startCapture.");
            capturing = true;
            if (events != null) events.onCameraOpening(name);
            observer.onCapturerStarted(true);
            // Sends one blank frame at once on the calling thread; WebRTC's capturer opens the
            // camera asynchronously and keeps sending frames at the asked rate.
            observer.onFrameCaptured(VideoFrame.blank(width, height));
            if (events != null) events.onFirstFrameAvailable();
        }

        @Override
        public void stopCapture() {
            if (!capturing) return;
            capturing = false;
            if (observer != null) observer.onCapturerStopped();
            if (events != null) events.onCameraClosed();
        }

        @Override
        public void switchCamera(CameraSwitchHandler handler) {
            if (names.size() < 2) {
                if (handler != null) handler.onCameraSwitchError("No camera to switch to.");
                return;
            }
            name = names.get((names.indexOf(name) + 1) % names.size());
            // Reports at once without reopening anything; WebRTC reports after the new camera has
            // opened.
            if (handler != null) handler.onCameraSwitchDone(isFrontFacing(name));
        }

        @Override
        public void dispose() {
            stopCapture();
        }
    }
}
