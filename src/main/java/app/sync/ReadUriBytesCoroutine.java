/*
 * Runs without suspending. g() makes a fresh instance via a(), which keeps the passed scope in
 * result, and then calls l(). l() opens the stream through the context's content resolver and
 * reads it with N4.d_2.v. It passes the stream to N4.l_2.f on both the success path and the
 * failure path, and it catches every throwable rather than letting it reach the caller.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * Coroutine body that reads all bytes behind a content Uri. It returns null when the resolver
 * gives no stream, or when the catch result is a kotlin.Result.Failure.
 */
public final class ReadUriBytesCoroutine extends f4.i_2 implements m4.e_2 {
    /**
     * Set by a(); when the instance is created through g() this is the coroutine scope, which l()
     * casts.
     */
    public Object result;
    public final Context context;
    public final Uri uri;

    public ReadUriBytesCoroutine(Context context, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        ReadUriBytesCoroutine coroutine = new ReadUriBytesCoroutine(context, uri, continuation);
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        ReadUriBytesCoroutine coroutine = (ReadUriBytesCoroutine) a((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope);
        kotlin.Unit unit = Z3.p_2.a;
        return coroutine.l(unit);
    }

    @Override
    public final Object l(Object obj) {
        Object successOrFailure;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.result;
        Context context = this.context;
        Uri uri = this.uri;
        try {
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            // A missing stream is not treated as an error; the result is simply null.
            if (openInputStream != null) {
                try {
                    successOrFailure = N4.d_2.v(openInputStream);
                } catch (Throwable th) {
                    // The stream is passed to N4.l_2.f with the read failure before that failure
                    // is rethrown, so the outer catch still receives the original throwable.
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        N4.l_2.f(openInputStream, th);
                        throw th2;
                    }
                }
                // After a successful read the stream is passed to N4.l_2.f with null.
                N4.l_2.f(openInputStream, null);
            } else {
                successOrFailure = null;
            }
        } catch (Throwable failure) {
            // Failures from openInputStream, such as FileNotFoundException, land here too, because
            // the call sits inside the outer try.
            successOrFailure = N4.d_2.g(failure);
        }
        // any failure while reading yields null
        return !(successOrFailure instanceof kotlin.Result.Failure) ? successOrFailure : null;
    }

}
