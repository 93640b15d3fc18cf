/*
 * A coroutine body that, when visible is true, sets the captured state to true and then invokes
 * onDone. It runs straight through without suspending and yields Unit. g builds a fresh copy
 * through a and runs that copy at once.
 */
package app.ui;

import java.util.List;

public final class FlagSetterContinuation extends f4.i_2 implements m4.e_2 {
    public final boolean visible;
    public final m4.a_2 onDone;
    public final J0.b0_2 state;

    public FlagSetterContinuation(boolean z, m4.a_2 function0, J0.b0_2 mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.visible = z;
        this.onDone = function0;
        this.state = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        // Copies the three captured values into a new instance bound to the given continuation;
        // the second argument is not read.
        return new FlagSetterContinuation(this.visible, this.onDone, this.state, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        FlagSetterContinuation continuation = (FlagSetterContinuation) a((kotlin.coroutines.Continuation) obj2, scope);
        kotlin.Unit unit = Z3.p_2.a;
        continuation.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        // When visible is false, nothing is written and onDone is not called. The state is written
        // before onDone runs, so onDone already sees true.
        if (this.visible) {
            List list = Reactions.QUICK_REACTIONS;
            this.state.setValue(Boolean.TRUE);
            this.onDone.b();
        }
        return Z3.p_2.a;
    }
}
