/*
 * A coroutine body that returns the thumbnail of an EncodedBlob's bytes by calling
 * CameraRecorder.extractThumbnail, yielding a byte array or null.
 */
package app.sync;

public final class ExtractFrameJob extends f4.i_2 implements m4.e_2 {
    public final EncodedBlob frame;
    public final CameraRecorder owner;

    public ExtractFrameJob(CameraRecorder recorder, EncodedBlob blob, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = recorder;
        this.frame = blob;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        // Builds a fresh job with the same recorder and blob for the given continuation; value is
        // ignored.
        return new ExtractFrameJob(this.owner, this.frame, continuation);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        ExtractFrameJob job = (ExtractFrameJob) a(continuation, coroutineScope);
        // g creates a new job and runs its body at once, with Z3.p_2.a as the input.
        return job.l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);

        EncodedBlob blob = this.frame;
        byte[] bytes = blob.bytes;
        // The extraction runs to completion on the current thread without suspending, so the
        // caller's dispatcher decides where the file I/O happens.
        return this.owner.extractThumbnail(bytes);
    }
}
