/*
 * Coroutine job that loads a photo from a content URI through NotificationHelper.primary and
 * returns the loaded value as its result. a(...) binds the same context and URI to a new
 * continuation. g(...) runs that copy's l(...) and returns its value.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;

public final class ThumbnailLoadJob extends f4.i_2 implements m4.e_2 {
    public final Context context;
    public final Uri uri;

    public ThumbnailLoadJob(Context context, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ThumbnailLoadJob(this.context, this.uri, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ThumbnailLoadJob) a((kotlin.coroutines.Continuation) obj2, obj)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        return NotificationHelper.primary.loadPhotoFromUri(this.context, this.uri);
    }
}
