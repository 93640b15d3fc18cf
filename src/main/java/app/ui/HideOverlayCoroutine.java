/*
 * A coroutine body that closes a swipe panel unless the emoji board is loading: it cancels the
 * panel's job, sets its offset to 0 and marks it closed. a copies the two captured states into a
 * new instance for each continuation, and g builds one and runs l at once with Z3.p_2.a.
 */
package app.ui;

public final class HideOverlayCoroutine extends f4.i_2 implements m4.e_2 {
    public final EmojiBoardState $visibility;
    public final SwipeState $controller;

    public HideOverlayCoroutine(EmojiBoardState emojiBoardState, SwipeState swipeState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$visibility = emojiBoardState;
        this.$controller = swipeState;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new HideOverlayCoroutine(this.$visibility, this.$controller, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((HideOverlayCoroutine) a((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        // While isLoading() is true, l returns at once, and the panel, its offset and its job stay
        // as they were.
        if (this.$visibility.isLoading()) {
            return Z3.p_2.a;
        }
        SwipeState swipeState = this.$controller;
        kotlinx.coroutines.Job job = swipeState.job;
        // The job is cancelled before the offset is written. A null job is skipped, and the reset
        // still happens.
        if (job != null) {
            job.cancel(null);
        }
        swipeState.offset.i(0.0f);
        swipeState.setOpen(false);
        return Z3.p_2.a;
    }
}
