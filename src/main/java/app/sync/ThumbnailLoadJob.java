package app.sync;

import android.content.Context;
import android.net.Uri;

/**
 * Loads a thumbnail for the uri through NotificationHelper.primary; a() builds a copy bound to the
 * given continuation and g() runs that copy at once.
 */
public final class ThumbnailLoadJob extends f4.i_2 implements m4.e_2 {
    public final Context context;
    public final Uri uri;

    public ThumbnailLoadJob(Context context, Uri uri, d4.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final d4.d_2 a(d4.d_2 continuation, Object obj) {
        return new ThumbnailLoadJob(this.context, this.uri, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ThumbnailLoadJob) a((d4.d_2) obj2, obj)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        return NotificationHelper.primary.loadThumbnail(this.context, this.uri);
    }
}
