/*
 * Runs CameraRecorder.extractThumbnail on one byte array as a coroutine body and returns its
 * result unchanged. a() copies the reader and the bytes onto a new continuation. g() builds that
 * copy and runs l() at once.
 */
package app.sync;

public final class LoadFileBytes extends f4.i_2 implements m4.e_2 {
    public final CameraRecorder $reader;
    public final byte[] $bytes;

    public LoadFileBytes(CameraRecorder cameraRecorder, byte[] bArr, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$reader = cameraRecorder;
        this.$bytes = bArr;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new LoadFileBytes(this.$reader, this.$bytes, continuation);
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        return ((LoadFileBytes) a((kotlin.coroutines.Continuation) continuation, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        return this.$reader.extractThumbnail(this.$bytes);
    }
}
