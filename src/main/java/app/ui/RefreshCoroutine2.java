package app.ui;

import app.sync.MediaShelf;

public final class RefreshCoroutine2 extends f4.i_2 implements m4.e_2 {

    public final MediaShelf viewModel;

    public RefreshCoroutine2(MediaShelf mediaShelfVm, d4.d_2 completion) {
        super(2, completion);
        this.viewModel = mediaShelfVm;
    }

    @Override
    public final d4.d_2 a(d4.d_2 completion, Object value) {
        RefreshCoroutine2 mediaBoxController2 = new RefreshCoroutine2(
                this.viewModel, completion);
        return mediaBoxController2;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        w4.w_2 coroutineScope = (w4.w_2) scope;
        // Each start builds a new instance bound to the given completion and runs it at once.
        RefreshCoroutine2 mediaBoxController2 = (RefreshCoroutine2) a((d4.d_2) completion, coroutineScope);
        Z3.p_2 unit = Z3.p_2.a;
        mediaBoxController2.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        e4.a_2 suspended = e4.a_2.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        // The body never suspends. It calls refresh once and returns Unit.
        this.viewModel.refresh();
        return Z3.p_2.a;
    }
}
