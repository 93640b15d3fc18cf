/*
 * A coroutine body that stores a given Passcode.Record for the controller's vault and then sets a
 * new Passcode.Throttle for it, in that order.
 */
package app.sync;

import im.amika.core.Passcode;

public final class ResetPasscodeJob extends f4.i_2 implements m4.e_2 {
    public final PasscodeController controller;
    public final Passcode.Record record;

    public ResetPasscodeJob(PasscodeController controller, Passcode.Record record, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.record = record;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new ResetPasscodeJob(this.controller, this.record, continuation);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        ResetPasscodeJob job = (ResetPasscodeJob) a(continuation, coroutineScope);
        job.l(Z3.p_2.a);
        // g runs the body right away and returns Z3.p_2.a no matter what l returned.
        return Z3.p_2.a;
    }

    @Override
    public final Object l(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);

        Passcode passcode = Passcode.INSTANCE;
        Passcode.Record rec = this.record;
        passcode.setRecord(this.controller.vault, rec);

        // The throttle is built fresh here and replaces the vault's existing one right after the
        // record is written, so the new record starts with a new Throttle.
        Passcode.Throttle throttle = new Passcode.Throttle();
        passcode.setThrottle(this.controller.vault, throttle);

        return Z3.p_2.a;
    }
}
