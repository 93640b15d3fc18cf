/*
 * Coroutine job that checks an entered passcode. l(...) passes the controller's vault, the code
 * and a SwitchSupplier built with 0 to Passcode.attempt, and returns whatever attempt returns as
 * the job's result. a(...) copies the job onto a new continuation, and g(...) runs that copy's
 * l(...) straight away and returns the attempt's result rather than Unit.
 */
package app.sync;

import im.amika.core.Passcode;

public final class PasscodeAttemptJob extends f4.i_2 implements m4.e_2 {
    public final PasscodeController controller;
    public final String code;

    public PasscodeAttemptJob(PasscodeController passcodeController, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = passcodeController;
        this.code = str;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new PasscodeAttemptJob(this.controller, this.code, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((PasscodeAttemptJob) a((kotlin.coroutines.Continuation) obj2, obj)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        Passcode passcode = Passcode.INSTANCE;
        PasscodeController passcodeController = this.controller;
        PasscodeStorageAdapter passcodeStorageAdapter = passcodeController.vault;
        SwitchSupplier switchSupplier = new SwitchSupplier(0);
        return passcode.attempt(passcodeStorageAdapter, this.code, (kotlin.jvm.functions.Function0) switchSupplier);
    }
}
