/*
 * A coroutine body that calls animateTo(0.0f, false) on the swipe state when the emoji board
 * reports an open keyboard, and otherwise returns with no change. a makes a new instance for each
 * continuation, and g runs l at once with Z3.p_2.a.
 */
package app.ui;

public final class ShowOverlayCoroutine extends f4.i_2 implements m4.e_2 {
    public final EmojiBoardState $visibility;
    public final SwipeState $controller;

    public ShowOverlayCoroutine(EmojiBoardState emojiBoardState, SwipeState swipeState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$visibility = emojiBoardState;
        this.$controller = swipeState;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ShowOverlayCoroutine(this.$visibility, this.$controller, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ShowOverlayCoroutine) a((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        // isKeyboardOpen() is checked when l runs, so a keyboard closed before then leaves the
        // swipe state untouched.
        if (!this.$visibility.isKeyboardOpen()) {
            return Z3.p_2.a;
        }
        this.$controller.animateTo(0.0f, false);
        return Z3.p_2.a;
    }
}
