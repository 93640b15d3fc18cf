package app.sync;

import android.content.Context;
import android.net.Uri;

/**
 * Coroutine that returns NotificationHelper.primary.loadPhotoFromUri for the context and uri. The
 * scope value given to a() is not kept.
 */
public final class ProcessUriCoroutine extends f4.i_2 implements m4.e_2 {
    public final Context context;
    public final Uri uri;

    public ProcessUriCoroutine(Context context, Uri uri, d4.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final d4.d_2 a(d4.d_2 continuation, Object value) {
        return new ProcessUriCoroutine(context, uri, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        ProcessUriCoroutine coroutine = (ProcessUriCoroutine) a((d4.d_2) continuation, (w4.w_2) scope);
        Z3.p_2 unit = Z3.p_2.a;
        return coroutine.l(unit);
    }

    @Override
    public final Object l(Object obj) {
        MessageBody body = NotificationHelper.primary.loadPhotoFromUri(this.context, this.uri);
        return body;
    }
}
