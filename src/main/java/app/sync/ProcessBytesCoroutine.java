package app.sync;

/**
 * Coroutine that returns CameraRecorder.extractThumbnail for the given bytes. The scope value
 * given to a() is not kept.
 */
public final class ProcessBytesCoroutine extends f4.i_2 implements m4.e_2 {
    public final CameraRecorder recorder;
    public final byte[] bytes;

    public ProcessBytesCoroutine(CameraRecorder cameraRecorder, byte[] bytes, d4.d_2 continuation) {
        super(2, continuation);
        this.recorder = cameraRecorder;
        this.bytes = bytes;
    }

    @Override
    public final d4.d_2 a(d4.d_2 continuation, Object value) {
        return new ProcessBytesCoroutine(recorder, bytes, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        ProcessBytesCoroutine coroutine = (ProcessBytesCoroutine) a((d4.d_2) continuation, (w4.w_2) scope);
        Z3.p_2 unit = Z3.p_2.a;
        return coroutine.l(unit);
    }

    @Override
    public final Object l(Object obj) {
        MessageBody body = this.recorder.extractThumbnail(this.bytes);
        return body;
    }
}
