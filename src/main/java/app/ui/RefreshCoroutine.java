package app.ui;

import app.sync.MediaShelf;

/**
 * Calls load() once with no suspension point, so the whole body runs in a single l call.
 */
public final class RefreshCoroutine extends f4.i_2 implements m4.e_2 {
    public final MediaShelf $repository;

    public RefreshCoroutine(MediaShelf mediaShelf, d4.d_2 continuation) {
        super(2, continuation);
        this.$repository = mediaShelf;
    }

    @Override
    public final d4.d_2 a(d4.d_2 continuation, Object obj) {
        return new RefreshCoroutine(this.$repository, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((RefreshCoroutine) a((d4.d_2) obj2, (w4.w_2) obj)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        e4.a_2 coroutineSingletons = e4.a_2.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        this.$repository.load();
        return Z3.p_2.a;
    }
}
