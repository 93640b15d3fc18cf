/*
 * A coroutine body that sets the screen orientation of the Activity behind a Context. a builds a
 * fresh copy with the same context and flag for a new continuation. g builds one through a and
 * runs l on it. l unwraps ContextWrapper layers until it reaches an Activity or a context that is
 * not a wrapper. If it finds an Activity, it requests orientation 13 for landscape or 1 otherwise;
 * if not, it does nothing.
 */
package app.sync;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import m4.e_2;
import kotlin.coroutines.Continuation;
import f4.i_2;
import kotlinx.coroutines.CoroutineScope;
import Z3.p_2;

public final class OrientationCoroutine extends i_2 implements e_2 {

    public final Context context;
    public final boolean landscape;

    public OrientationCoroutine(Context context, boolean landscape, kotlin.coroutines.Continuation cont) {
        super(2, cont);
        this.context = context;
        this.landscape = landscape;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation cont, Object obj) {
        return new OrientationCoroutine(context, landscape, cont);
    }

    @Override
    public final Object g(Object scope, Object cont) {
        return ((OrientationCoroutine) a((kotlin.coroutines.Continuation) cont, (CoroutineScope) scope))
                .l(p_2.a);
    }

    @Override
    public final Object l(Object result) {
        Context current = context;
        // The loop stops at the first Activity, even one that is itself a wrapper, so the nearest
        // Activity in the chain is used.
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        Activity activity = current instanceof Activity ? (Activity) current : null;

        if (activity != null) {
            activity.setRequestedOrientation(landscape ? 13 : 1);
        }
        return p_2.a;
    }
}
