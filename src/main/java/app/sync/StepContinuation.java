/*
 * Resumes PasscodeController.verifyPasscode: on resume it stores the delivered result, sets the
 * top bit of label, and calls verifyPasscode again with itself as the continuation.
 */
package app.sync;

public final class StepContinuation extends f4.c_2 {
    public PasscodeController savedController;
    public Object result;
    public int label;
    public final PasscodeController this$0;

    public StepContinuation(PasscodeController passcodeController, f4.c_2 continuation) {
        super(continuation);
        this.this$0 = passcodeController;
    }

    @Override
    public final Object l(Object obj) {
        // The result must be stored before verifyPasscode is re-entered, because that call reads
        // it from this object.
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        // null is passed as the first argument, so the call relies on the state kept in this
        // continuation.
        return this.this$0.verifyPasscode(null, this);
    }
}
