package app.ui;

public final class ShowOverlayCoroutine extends f4.i_2 implements m4.e_2 {
    public final EmojiBoardState $visibility;
    public final SwipeState $controller;

    public ShowOverlayCoroutine(EmojiBoardState emojiBoardState, SwipeState swipeState, d4.d_2 continuation) {
        super(2, continuation);
        this.$visibility = emojiBoardState;
        this.$controller = swipeState;
    }

    @Override
    public final d4.d_2 a(d4.d_2 continuation, Object obj) {
        return new ShowOverlayCoroutine(this.$visibility, this.$controller, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ShowOverlayCoroutine) a((d4.d_2) obj2, (w4.w_2) obj)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        e4.a_2 coroutineSingletons = e4.a_2.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        // The controller animates to offset 0 only while the keyboard is open; otherwise it is
        // left untouched.
        if (!this.$visibility.isKeyboardOpen()) {
            return Z3.p_2.a;
        }
        this.$controller.animateTo(0.0f, false);
        return Z3.p_2.a;
    }
}
