/*
 * Timer for a camera recording. Mode 0 runs on its own thread. It hands each elapsed-time reading
 * to the recorder's main handler, and at the limit it posts a mode 1 task to that handler. Mode 1
 * therefore calls stopRecording on the handler's thread.
 */
package app.sync;

import android.os.Handler;

public final class RecordingTickTask implements Runnable {
    public final int mode;
    public final CameraRecorder recorder;

    public RecordingTickTask(CameraRecorder cameraRecorder, int mode) {
        this.mode = mode;
        this.recorder = cameraRecorder;
    }

    // Mode 0 reports the elapsed time until recording ends or reaches 300 seconds; any other mode stops the recording.
    @Override
    public final void run() {
        try {
            double d5;
            switch (this.mode) {
                case 0:
                    CameraRecorder cameraRecorder;
                    Handler handler;
                    do {
                        cameraRecorder = this.recorder;
                        // The state is checked before each sleep, so a stopped recording ends the
                        // loop within about 100 ms and skips the limit handling.
                        if (!((Boolean) cameraRecorder.recordingState.getValue()).booleanValue()) {
                            return;
                        }
                        Thread.sleep(100L);
                        // Elapsed seconds come from nanoTime differences; e.g. 2.5e9 ns since
                        // lastTime gives 2.5, and the loop ends once a reading reaches 300.0.
                        d5 = (System.nanoTime() - cameraRecorder.lastTime) / 1.0E9d;
                        handler = cameraRecorder.mainHandler;
                        handler.post(new LevelUpdater(cameraRecorder, d5));
                    } while (d5 < 300.0d);
                    cameraRecorder.limitReached.setValue(Boolean.TRUE);
                    handler.post(new RecordingTickTask(cameraRecorder, 1));
                    return;
                default:
                    this.recorder.stopRecording();
                    return;
            }
        } catch (InterruptedException interrupted) {
            // An interrupt during the sleep escapes run as an unchecked throw and ends the thread.
            throw sneakyThrow(interrupted);
        }
    }

    // Rethrows a checked exception unchanged, since Runnable.run cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
