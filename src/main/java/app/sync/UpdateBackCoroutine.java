/*
 * Keeps the passcode host's screenGuard flag in step with the call state. It resumes the host when
 * the call has just become idle while the guard was set.
 */
package app.sync;

public final class UpdateBackCoroutine extends f4.i_2 implements m4.e_2 {

    @Override
    public final Object g(Object scope, Object completion) {
        UpdateBackCoroutine coroutine = (UpdateBackCoroutine) a((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope);
        kotlin.Unit unit = Z3.p_2.a;
        coroutine.l(unit);
        return unit;
    }

    public final PasscodeController host;
    public final ChatSync owner;

    public UpdateBackCoroutine(PasscodeController host, ChatSync owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.host = host;
        this.owner = owner;
    }

    @Override
    public final Object l(Object outcome) {
        N4.d_2.z(outcome);
        CallState state = this.owner.callSession.getCallState();
        boolean idle = state instanceof IdleState;
        // resume is computed from the old flag before it is overwritten. With the guard set and an
        // idle state, onResume fires once and the guard is cleared. A non-idle state sets the
        // guard and never resumes, so onResume runs only on the change from non-idle to idle.
        boolean resume = this.host.screenGuard && idle;

        this.host.screenGuard = !idle;
        if (resume) {

            this.host.onResume();
        }

        return Z3.p_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return new UpdateBackCoroutine(this.host, this.owner, completion);
    }
}
