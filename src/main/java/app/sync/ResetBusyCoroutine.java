/*
 * Runs ChatSync.publishMissingKeys and then releases the owner's busy flag. Any throwable from
 * publishing is captured as a result instead of being propagated, so the coroutine itself
 * completes with Unit.
 */
package app.sync;

public final class ResetBusyCoroutine extends f4.i_2 implements m4.e_2 {

    @Override
    public final Object g(Object scope, Object completion) {
        ResetBusyCoroutine coroutine = (ResetBusyCoroutine) a((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope);
        kotlin.Unit unit = Z3.p_2.a;
        coroutine.l(unit);
        return unit;
    }

    public Object result;
    public final ChatSync owner;

    public ResetBusyCoroutine(ChatSync owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object outcome) {
        kotlin.Unit unit = Z3.p_2.a;
        ChatSync owner = this.owner;

        N4.d_2.z(outcome);
        try {
            Object attempt;
            try {
                ChatSync.publishMissingKeys(owner);
                attempt = unit;
            } catch (Throwable error) {
                attempt = N4.d_2.g(error);
            }

            Throwable failure = Z3.k_2.a(attempt);
            if (failure != null) {
                failure.getMessage();
            }
        } finally {
            // busy is cleared in finally, so it is released even when publishing or the result
            // handling throws; otherwise the flag would stay set after a failed run.
            owner.busy.set(false);
        }

        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        ResetBusyCoroutine coroutine = new ResetBusyCoroutine(this.owner, completion);
        coroutine.result = value;
        return coroutine;
    }
}
