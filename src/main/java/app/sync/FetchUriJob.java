/*
 * A coroutine body that reads an attachment from a Uri through PlatformBridge.readUriAttachment
 * and returns whatever that call returns.
 */
package app.sync;

import android.net.Uri;

import app.platform.PlatformBridge;

public final class FetchUriJob extends f4.i_2 implements m4.e_2 {
    public final PlatformBridge owner;
    public final Uri uri;

    public FetchUriJob(PlatformBridge bridge, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = bridge;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        // Copies owner and uri into a new job bound to the given continuation; value is not used.
        return new FetchUriJob(this.owner, this.uri, continuation);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        FetchUriJob job = (FetchUriJob) a(continuation, coroutineScope);
        // Creates a new instance and runs its body directly with Z3.p_2.a.
        return job.l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);

        Uri uri = this.uri;
        // The read happens inside this call with no suspension point, on whichever thread resumes
        // the coroutine.
        return this.owner.readUriAttachment(uri);
    }
}
