/*
 * Coroutine body that loads a photo from a content Uri through NotificationHelper.primary and
 * returns the KeyBundle it gets. g() builds a fresh instance through a(), which ignores its value
 * argument, and calls l() without suspending. Nothing here catches errors, unlike the Uri-reading
 * bodies, so failures propagate to the caller.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;

public final class ProcessUriCoroutine extends f4.i_2 implements m4.e_2 {
    public final Context context;
    public final Uri uri;

    public ProcessUriCoroutine(Context context, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new ProcessUriCoroutine(context, uri, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        ProcessUriCoroutine coroutine = (ProcessUriCoroutine) a((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope);
        kotlin.Unit unit = Z3.p_2.a;
        return coroutine.l(unit);
    }

    @Override
    public final Object l(Object obj) {
        KeyBundle body = NotificationHelper.primary.loadPhotoFromUri(this.context, this.uri);
        return body;
    }
}
