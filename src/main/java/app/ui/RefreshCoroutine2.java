/*
 * Coroutine lambda whose only job is to call viewModel.load() when started. g makes a fresh
 * instance through a, bound to the given completion, runs its body at once with Unit, and returns
 * Unit.
 */
package app.ui;

import app.sync.MediaShelf;

public final class RefreshCoroutine2 extends f4.i_2 implements m4.e_2 {

    public final MediaShelf viewModel;

    public RefreshCoroutine2(MediaShelf mediaShelfVm, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = mediaShelfVm;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        // A new instance per launch gives each run its own completion while keeping the same view
        // model.
        RefreshCoroutine2 mediaBoxController2 = new RefreshCoroutine2(
                this.viewModel, completion);
        return mediaBoxController2;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        RefreshCoroutine2 mediaBoxController2 = (RefreshCoroutine2) a((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit unit = Z3.p_2.a;
        // The value returned by l is dropped; g returns the Unit it passed in.
        mediaBoxController2.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        // The body never suspends. It loads the shelf once and returns Unit.
        this.viewModel.load();
        return Z3.p_2.a;
    }
}
