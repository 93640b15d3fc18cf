/*
 * Reads an attachment from a Uri through PlatformBridge.readUriAttachment and returns that result
 * as the coroutine's value. g makes a fresh instance through a and runs l directly.
 */
package app.sync;

import android.net.Uri;

import app.platform.PlatformBridge;

public final class UriLoadCoroutine extends f4.i_2 implements m4.e_2 {
    public final PlatformBridge bridge;
    public final Uri uri;

    public UriLoadCoroutine(PlatformBridge platformBridge, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bridge = platformBridge;
        this.uri = uri;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((UriLoadCoroutine) a((kotlin.coroutines.Continuation) obj2, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        // A throwable from readUriAttachment is not caught here and propagates out of l.
        return this.bridge.readUriAttachment(this.uri);
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        // The scope argument is not kept; only the bridge, the Uri and the new continuation go to
        // the fresh instance.
        return new UriLoadCoroutine(this.bridge, this.uri, continuation);
    }
}
