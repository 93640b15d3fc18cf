/*
 * A coroutine body that calls load() once on the captured MediaShelf and returns Z3.p_2.a. a makes
 * a new instance for each continuation, and g builds one and runs l at once. Exceptions from load
 * are not caught here.
 */
package app.ui;

import app.sync.MediaShelf;

public final class RefreshCoroutine extends f4.i_2 implements m4.e_2 {
    public final MediaShelf $repository;

    public RefreshCoroutine(MediaShelf mediaShelf, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$repository = mediaShelf;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new RefreshCoroutine(this.$repository, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((RefreshCoroutine) a((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        this.$repository.load();
        return Z3.p_2.a;
    }
}
