package app.sync;

public final class LoadFileBytes extends f4.i_2 implements m4.e_2 {
    public final CameraRecorder $reader;
    public final byte[] $bytes;

    public LoadFileBytes(CameraRecorder cameraRecorder, byte[] bArr, d4.d_2 continuation) {
        super(2, continuation);
        this.$reader = cameraRecorder;
        this.$bytes = bArr;
    }

    @Override
    public final d4.d_2 a(d4.d_2 continuation, Object obj) {
        return new LoadFileBytes(this.$reader, this.$bytes, continuation);
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        return ((LoadFileBytes) a((d4.d_2) continuation, coroutineScope)).l(Z3.p_2.a);
    }

    /**
     * Returns whatever extractThumbnail gives. Each copy made by a gets the same recorder and the
     * same array reference; the array is not copied.
     */
    @Override
    public final Object l(Object obj) {
        return this.$reader.extractThumbnail(this.$bytes);
    }
}
