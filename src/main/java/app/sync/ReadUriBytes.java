/*
 * Opens a URI through the context's ContentResolver and returns what N4.d_2.v reads from the
 * stream. It returns null when no stream is opened or when any step throws. a() stores the scope
 * argument in L$0 on the new copy, and l() does not read it.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class ReadUriBytes extends f4.i_2 implements m4.e_2 {
    public final Context $context;
    public final Uri $uri;
    public Object L$0;

    public ReadUriBytes(Context context, Uri uri, kotlin.coroutines.Continuation complete) {
        super(2, complete);
        this.$context = context;
        this.$uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        ReadUriBytes readUriBytes = new ReadUriBytes(this.$context, this.$uri, continuation);
        readUriBytes.L$0 = obj;
        return readUriBytes;
    }

    @Override
    public final Object g(Object object, Object object2) {
        return ((ReadUriBytes) a((kotlin.coroutines.Continuation) object2, object)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        Object obj2;
        try {
            InputStream openInputStream = this.$context.getContentResolver().openInputStream(this.$uri);
            // openInputStream can return null, and that case yields null with no error.
            if (openInputStream != null) {
                InputStream inputStream = openInputStream;
                try {
                    obj2 = N4.d_2.v(inputStream);
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } catch (Throwable th3) {
                        N4.l_2.f(inputStream, th2);
                        throw th3;
                    }
                }
                N4.l_2.f(inputStream, null);
            } else {
                obj2 = null;
            }
        } catch (Throwable th4) {
            // Any throwable is turned into N4.d_2.g(th4), which the return checks against
            // kotlin.Result.Failure.
            obj2 = N4.d_2.g(th4);
        }
        // Any failure yields null instead of the wrapped error
        return !(obj2 instanceof kotlin.Result.Failure) ? obj2 : null;
    }
}
