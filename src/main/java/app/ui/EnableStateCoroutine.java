package app.ui;

import java.util.List;

public final class EnableStateCoroutine extends f4.i_2 implements m4.e_2 {

    public final J0.b0_2 typingState;

    public EnableStateCoroutine(J0.b0_2 controlsVisible, d4.d_2 u) {
        super(2, u);
        this.typingState = controlsVisible;
    }

    @Override
    public final d4.d_2 a(d4.d_2 u, Object obj) {
        return new EnableStateCoroutine(typingState, u);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        w4.w_2 scope = (w4.w_2) obj;
        EnableStateCoroutine coroutine = (EnableStateCoroutine) a((d4.d_2) obj2, scope);
        Z3.p_2 unit = Z3.p_2.a;
        coroutine.l(unit);
        return unit;
    }

    /**
     * Completes without suspending: it sets typingState to true and returns. g builds a fresh
     * instance through a and runs it with Unit.
     */
    @Override
    public final Object l(Object obj) {
        e4.a_2 coroutine_suspended = e4.a_2.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        List items = AttachmentFieldKt.items;
        typingState.setValue(Boolean.TRUE);
        return Z3.p_2.a;
    }
}
