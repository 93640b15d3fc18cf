/*
 * Coroutine body that reads an attachment from a Uri through PlatformBridge.readUriAttachment and
 * returns it as its result. a builds a fresh copy bound to the completion continuation. g builds
 * such a copy, runs l straight away and returns whatever l returns. There is no suspension point,
 * so the read runs in one step on the thread that calls l.
 */
package app.sync;

import android.net.Uri;

public final class SendUriCoroutine extends f4.i_2 implements m4.e_2 {
    public final app.platform.PlatformBridge platform;
    public final Uri uri;

    public SendUriCoroutine(app.platform.PlatformBridge platform, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.platform = platform;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object obj) {
        return new SendUriCoroutine(this.platform, this.uri, completion);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SendUriCoroutine coroutine = (SendUriCoroutine) a((kotlin.coroutines.Continuation) obj2, obj);
        return coroutine.l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        return platform.readUriAttachment(uri);
    }
}
