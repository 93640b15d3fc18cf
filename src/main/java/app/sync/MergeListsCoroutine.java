/*
 * Coroutine body that combines the picked list with the more list and passes the result and the
 * stored context to GifVideoConverter.filterAnimatedGifs, returning whatever that call returns. a
 * makes a fresh copy bound to a new continuation, and g runs that copy's l at once with Z3.p_2.a.
 */
package app.sync;

import android.content.Context;

import java.util.List;

public final class MergeListsCoroutine extends f4.i_2 implements m4.e_2 {
    public final Context context;
    public final List picked;
    public final List more;

    public MergeListsCoroutine(Context context, kotlin.coroutines.Continuation continuation, List list, List list2) {
        super(2, continuation);
        this.context = context;
        this.picked = list;
        this.more = list2;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new MergeListsCoroutine(this.context, continuation, this.picked, this.more);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((MergeListsCoroutine) a((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        // The more list goes through a4.m_2.J0 before the combine; picked is used as given.
        Iterable extra = (Iterable) a4.m_2.J0(this.more);
        List merged = a4.m_2.v0(this.picked, extra);
        return GifVideoConverter.filterAnimatedGifs(this.context, merged);
    }
}
