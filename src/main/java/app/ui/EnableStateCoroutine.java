package app.ui;

import java.util.List;

/**
 * A coroutine body that sets typingState to true when it runs. g builds a fresh instance through
 * a(), which copies only typingState, and drives it by calling l with Z3.p_2.a.
 */
public final class EnableStateCoroutine extends f4.i_2 implements m4.e_2 {

    public final J0.b0_2 typingState;

    public EnableStateCoroutine(J0.b0_2 controlsVisible, kotlin.coroutines.Continuation u) {
        super(2, u);
        this.typingState = controlsVisible;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation u, Object obj) {
        return new EnableStateCoroutine(typingState, u);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // g returns Z3.p_2.a whatever l returns.
        EnableStateCoroutine coroutine = (EnableStateCoroutine) a((kotlin.coroutines.Continuation) obj2, scope);
        kotlin.Unit unit = Z3.p_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        List items = Reactions.QUICK_REACTIONS;
        // Each run writes TRUE and never FALSE.
        typingState.setValue(Boolean.TRUE);
        return Z3.p_2.a;
    }
}
