/*
 * Coroutine body that merges two URI lists, loads a photo for each URI through
 * NotificationHelper.primary, and returns only the photos that loaded.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LoadImagesTask extends f4.i_2 implements m4.e_2 {
    public final List $uris;
    public final List $pickedUris;
    public final Context $context;

    public LoadImagesTask(Context context, kotlin.coroutines.Continuation completion, List uris, List pickedUris) {
        super(2, completion);
        this.$uris = uris;
        this.$pickedUris = pickedUris;
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        List pickedUris = this.$pickedUris;
        return new LoadImagesTask($context, completion, $uris, pickedUris);
    }

    @Override
    public final Object g(Object scopeObject, Object completionObject) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeObject;
        // Unlike the Unit-returning tasks, g returns whatever l produces, which here is the
        // collected photo list.
        return ((LoadImagesTask) a((kotlin.coroutines.Continuation) completionObject, scope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        // The combined list is built from $uris and the result of a4.m_2.J0 on $pickedUris, and
        // each of its elements is treated as a Uri.
        Iterable picked = (Iterable) a4.m_2.J0($pickedUris);
        Iterable allUris = a4.m_2.v0($uris, picked);
        Collection photos = new ArrayList<>();
        for (Uri uri : (Iterable<Uri>) allUris) {
            KeyBundle photo = NotificationHelper.primary.loadPhotoFromUri($context, uri);
            // A null from loadPhotoFromUri drops that URI without notice, so the result can be
            // shorter than the input and is empty when no URI loads.
            if (photo != null) {
                photos.add(photo);
            }
        }
        return photos;
    }
}
