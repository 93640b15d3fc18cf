/*
 * Stops the recorder's active recording and then waits until the recorder's latch is released or
 * five seconds pass. It then turns the temporary file into an AudioClip or deletes it. g creates a
 * fresh instance through a, which stores the scope, and runs l with the kotlin.Unit value; l does
 * all the work without suspending.
 */
package app.sync;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class FileCleanupCoroutine extends f4.i_2 implements m4.e_2 {
    public Object scope;
    public final CameraRecorder recorder;

    public FileCleanupCoroutine(CameraRecorder cameraRecorder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.recorder = cameraRecorder;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        FileCleanupCoroutine coroutine = new FileCleanupCoroutine(this.recorder, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((FileCleanupCoroutine) a((kotlin.coroutines.Continuation) obj2, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        File file;
        double d;
        CountDownLatch countDownLatch;
        CameraRecorder cameraRecorder;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        cameraRecorder = this.recorder;
        // When there is neither an active recording nor a temp file, nothing is stopped and null
        // is returned.
        if (cameraRecorder.recording != null || cameraRecorder.tempFile != null) {
            file = cameraRecorder.tempFile;
            d = ((Number) cameraRecorder.zoomRatio.getValue()).doubleValue();
            countDownLatch = cameraRecorder.stopLatch;
            cameraRecorder.stopRecording();
            // The fields are cleared right after stopRecording, so a second run finds nothing to
            // stop; the local copies keep the file and latch for this run.
            cameraRecorder.tempFile = null;
            cameraRecorder.stopLatch = null;
            if (countDownLatch != null) {
                try {
                    // await returns after five seconds even if the latch never reaches zero, and
                    // the file is then read as it stands.
                    countDownLatch.await(5L, TimeUnit.SECONDS);
                } catch (Throwable th) {
                    N4.d_2.g(th);
                }
            }
            double d2 = d;
            // The file becomes a clip only when it exists and the ratio is at least 0.7; its bytes
            // and frame are read before deletion, otherwise it is deleted and null returned.
            if (file != null && file.exists() && !(d2 < 0.7d)) {
                byte[] readBytes = k4.j_2.F(file);
                byte[] readFrame = CameraRecorder.readFrame(file);
                file.delete();
                return new AudioClip(readBytes, d2, readFrame);
            }
            if (file != null) {
                file.delete();
            }
            return null;
        }
        return null;
    }
}
