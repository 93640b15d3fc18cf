/*
 * Coroutine body that asks the context's ContentResolver for the MIME type of uri and returns it.
 * The result is null when the resolver does not know the type. a copies the job for a new
 * continuation, and g runs that copy at once with Unit as the resume value.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;

/** Тип содержимого {@code uri} через {@link android.content.ContentResolver#getType}. */
public final class MimeTypeLoader extends f4.i_2 implements m4.e_2 {
    public final Context context;
    public final Uri uri;

    public MimeTypeLoader(Context context, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object scope) {
        return new MimeTypeLoader(this.context, this.uri, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((MimeTypeLoader) a((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            N4.d_2.z(result);
            return this.context.getContentResolver().getType(this.uri);
    }
}
