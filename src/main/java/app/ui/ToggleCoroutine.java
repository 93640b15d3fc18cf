/*
 * A coroutine body built on f4.i_2 with arity 2. g builds a new instance through a(), bound to the
 * given continuation, and runs l() on that copy with Unit. l() reads the board state once and may
 * set the searching value.
 */
package app.ui;

// Marks the emoji board as searching once the keyboard is open.
public final class ToggleCoroutine extends f4.i_2 implements m4.e_2 {
    public final EmojiBoardState boardState;

    public ToggleCoroutine(EmojiBoardState boardState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.boardState = boardState;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new ToggleCoroutine(this.boardState, continuation);
    }

    @Override
    public final Object g(Object p0, Object p1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p0;
        // a() ignores its second argument. The scope is passed in but never stored.
        ToggleCoroutine coroutine = (ToggleCoroutine) a((kotlin.coroutines.Continuation) p1, scope);
        kotlin.Unit unit = Z3.p_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        // suspended is never returned, so l() completes in a single pass without suspending.
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // N4.d_2.z is applied to the resume value before any board state is read.
        N4.d_2.z(obj);
        EmojiBoardState boardState = this.boardState;
        // When the keyboard is closed, nothing changes and Unit is returned.
        if (boardState.isKeyboardOpen()) {
            Boolean bool = Boolean.TRUE;
            boardState.getSearchingState().setValue(bool);
        }
        return Z3.p_2.a;
    }
}
