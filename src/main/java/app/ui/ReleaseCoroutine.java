/*
 * A coroutine body that calls a() on the captured controller, cast to u1.h0_2, only when TalkPanel
 * has a selected item and the controller is non-null. a makes a new instance for each
 * continuation, and g runs l at once.
 */
package app.ui;

public final class ReleaseCoroutine extends f4.i_2 implements m4.e_2 {
    public final u1.K0_2 $callback;

    public ReleaseCoroutine(u1.K0_2 controller, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$callback = controller;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ReleaseCoroutine(this.$callback, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ReleaseCoroutine) a((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        TalkPanel talkPanel = TalkPanel.INSTANCE;
        // The selection is read when l runs. A null selectedItem ends the body with no effect.
        if ((LetterItem) TalkPanel.selectedItem.getValue() == null) {
            return Z3.p_2.a;
        }
        u1.K0_2 controller = this.$callback;
        // A null controller just ends the body. A non-null controller that is not a u1.h0_2 throws
        // ClassCastException at the cast below.
        if (controller == null) {
            return Z3.p_2.a;
        }
        ((u1.h0_2) controller).a();
        return Z3.p_2.a;
    }
}
