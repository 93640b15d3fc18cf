package app.ui;

// Marks the emoji board as searching once the keyboard is open.
public final class ToggleCoroutine extends f4.i_2 implements m4.e_2 {
    public final EmojiBoardState boardState;

    public ToggleCoroutine(EmojiBoardState boardState, d4.d_2 continuation) {
        super(2, continuation);
        this.boardState = boardState;
    }

    @Override
    public final d4.d_2 a(d4.d_2 continuation, Object value) {
        // Each start gets a fresh instance bound to the same board state.
        return new ToggleCoroutine(this.boardState, continuation);
    }

    @Override
    public final Object g(Object p0, Object p1) {
        w4.w_2 scope = (w4.w_2) p0;
        ToggleCoroutine coroutine = (ToggleCoroutine) a((d4.d_2) p1, scope);
        Z3.p_2 unit = Z3.p_2.a;
        // The body never suspends, so calling it directly with Unit completes the whole run.
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        e4.a_2 suspended = e4.a_2.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        EmojiBoardState boardState = this.boardState;
        // Only ever sets searching to true. A closed keyboard leaves the current value untouched.
        if (boardState.isKeyboardOpen()) {
            Boolean bool = Boolean.TRUE;
            boardState.isSearching.setValue(bool);
        }
        return Z3.p_2.a;
    }
}
