/*
 * Coroutine body that turns a list of Uris into the KeyBundles that
 * NotificationHelper.primary.loadPhotoFromUri returns for each, using the stored context. Uris
 * that give null are skipped, so the result keeps input order and may be empty. a makes a fresh
 * instance bound to a continuation, and g makes one and runs l with Z3.p_2.a.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ResolveUrisJob extends f4.i_2 implements m4.e_2 {
    public final List uris;
    public final Context context;

    public ResolveUrisJob(List uris, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.uris = uris;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new ResolveUrisJob(this.uris, this.context, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // The scope argument is not passed into the new instance, so l works only from uris and
        // context.
        return ((ResolveUrisJob) a((kotlin.coroutines.Continuation) continuation, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        Collection arrayList = new ArrayList<>();
        // The loop has no suspension point, so all loads run one after another within this single
        // call to l.
        for (Uri uri : (List<Uri>) this.uris) {
            KeyBundle loadPhotoFromUri = NotificationHelper.primary.loadPhotoFromUri(this.context, uri);
            if (loadPhotoFromUri != null) {
                arrayList.add(loadPhotoFromUri);
            }
        }
        return arrayList;
    }
}
