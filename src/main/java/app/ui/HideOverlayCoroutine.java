package app.ui;

public final class HideOverlayCoroutine extends f4.i_2 implements m4.e_2 {
    public final EmojiBoardState $visibility;
    public final SwipeState $controller;

    public HideOverlayCoroutine(EmojiBoardState emojiBoardState, SwipeState swipeState, d4.d_2 continuation) {
        super(2, continuation);
        this.$visibility = emojiBoardState;
        this.$controller = swipeState;
    }

    @Override
    public final d4.d_2 a(d4.d_2 continuation, Object obj) {
        return new HideOverlayCoroutine(this.$visibility, this.$controller, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((HideOverlayCoroutine) a((d4.d_2) obj2, (w4.w_2) obj)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        e4.a_2 coroutineSingletons = e4.a_2.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        // While the board reports loading, nothing is reset and the swipe keeps its offset and
        // open state.
        if (this.$visibility.isLoading()) {
            return Z3.p_2.a;
        }
        SwipeState swipeState = this.$controller;
        w4.h0_2 job = swipeState.job;
        // job may be null. Then only the offset is set to 0 and the state closed.
        if (job != null) {
            job.c(null);
        }
        swipeState.offset.i(0.0f);
        swipeState.setOpen(false);
        return Z3.p_2.a;
    }
}
