/*
 * Coroutine body that asks a CameraRecorder to extract a thumbnail from the stored bytes and
 * returns that result directly. g() builds a fresh instance through a(), which ignores its value
 * argument, and runs l() at once without suspending. Nothing catches exceptions from
 * extractThumbnail, so they reach the caller.
 */
package app.sync;

public final class ProcessBytesCoroutine extends f4.i_2 implements m4.e_2 {
    public final CameraRecorder recorder;
    public final byte[] bytes;

    public ProcessBytesCoroutine(CameraRecorder cameraRecorder, byte[] bytes, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.recorder = cameraRecorder;
        this.bytes = bytes;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new ProcessBytesCoroutine(recorder, bytes, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        ProcessBytesCoroutine coroutine = (ProcessBytesCoroutine) a((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope);
        kotlin.Unit unit = Z3.p_2.a;
        return coroutine.l(unit);
    }

    @Override
    public final Object l(Object obj) {
        byte[] body = this.recorder.extractThumbnail(this.bytes);
        return body;
    }
}
