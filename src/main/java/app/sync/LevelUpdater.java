/*
 * Runnable carrying one level value. Running it boxes the value as a Double and stores it in the
 * camera recorder's zoomRatio state.
 */
package app.sync;

public final class LevelUpdater implements Runnable {
    public final CameraRecorder recorder;
    public final double level;

    public LevelUpdater(CameraRecorder cameraRecorder, double d) {
        this.recorder = cameraRecorder;
        this.level = d;
    }

    @Override
    public final void run() {
        CameraRecorder recorder = this.recorder;
        Double value = level;
        recorder.zoomRatio.setValue(value);
    }
}
