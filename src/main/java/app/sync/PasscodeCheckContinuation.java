/*
 * Continuation state for PasscodeController.attemptUnlock. Resuming stores the result, sets the
 * top bit of stateBits while keeping the lower bits, and calls attemptUnlock again with this
 * object.
 */
package app.sync;

import im.amika.core.Passcode;

public final class PasscodeCheckContinuation extends f4.c_2 {
    public PasscodeController host;
    public Object result;
    public Passcode.Attempt attempt;
    public int stateBits;
    public final PasscodeController outer;

    public PasscodeCheckContinuation(PasscodeController controller, f4.c_2 continuation) {
        super(continuation);
        this.outer = controller;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.outer.attemptUnlock(null, this);
    }
}
