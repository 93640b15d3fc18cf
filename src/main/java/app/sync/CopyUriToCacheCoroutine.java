/*
 * Runs as a coroutine body. g() makes a new instance through a(), which stores the scope it
 * receives in result, and then calls l(). l() does all the work in one call without suspending: it
 * opens the Uri through the content resolver, reads it with N4.d_2.v, and converts the bytes. The
 * stream is passed to N4.l_2.f on both the success path and the failure path. Every throwable from
 * opening, reading or converting is caught instead of reaching the caller.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

/**
 * Reads a content Uri fully and passes the bytes and the cache directory to
 * GifVideoConverter.encodeGifToVideo. It returns null when there is no stream or the catch result
 * is a kotlin.Result.Failure.
 */
public final class CopyUriToCacheCoroutine extends f4.i_2 implements m4.e_2 {
    /**
     * Set by a(); when the instance is created through g() this holds the coroutine scope, which
     * l() casts back.
     */
    public Object result;
    public final Context context;
    public final Uri uri;

    public CopyUriToCacheCoroutine(Context context, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        CopyUriToCacheCoroutine coroutine = new CopyUriToCacheCoroutine(context, uri, continuation);
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        CopyUriToCacheCoroutine coroutine = (CopyUriToCacheCoroutine) a((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope);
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
            byte[] bytes = null;
            // A null stream leaves bytes null, so conversion is skipped and the result is null
            // without any throwable.
            if (openInputStream != null) {
                try {
                    bytes = N4.d_2.v(openInputStream);
                } catch (Throwable th) {
                    // On a read failure the stream is passed to N4.l_2.f together with the
                    // throwable, which is then rethrown into the outer catch.
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        N4.l_2.f(openInputStream, th);
                        throw th2;
                    }
                }
                // After a successful read the stream is passed to N4.l_2.f with null.
                N4.l_2.f(openInputStream, null);
            }
            if (bytes != null) {
                File cacheDir = context.getCacheDir();
                n4.j_2.e(cacheDir, "getCacheDir(...)");
                successOrFailure = GifVideoConverter.encodeGifToVideo(cacheDir, bytes);
            } else {
                successOrFailure = null;
            }
        } catch (Throwable failure) {
            // Catches errors from opening, reading and converting alike, since openInputStream and
            // encodeGifToVideo both run inside the outer try.
            successOrFailure = N4.d_2.g(failure);
        }
        // any failure while reading or converting yields null
        return !(successOrFailure instanceof kotlin.Result.Failure) ? successOrFailure : null;
    }

}
