/*
 * Coroutine body that keeps, in their original order, the URIs whose MIME type from the content
 * resolver passes the "video/" check. a makes a copy bound to a new continuation, and g runs that
 * copy's l immediately.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class VideoUriFilter extends f4.i_2 implements m4.e_2 {
    public final List uris;
    public final Context context;

    public VideoUriFilter(List list, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.uris = list;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new VideoUriFilter(this.uris, this.context, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((VideoUriFilter) a((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        ArrayList arrayList = new ArrayList<>();
        for (Object item : this.uris) {
            String type = this.context.getContentResolver().getType((Uri) item);
            // URIs with no known type are dropped; the result is a new list and the input list is
            // left unchanged.
            if (type != null && v4.s_2.S(type, "video/", false)) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
