package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of the owner's verifyAndUnlock; resuming stores the result and calls it again
 * with this continuation.
 */
public final class FetchContinuation extends ContinuationImpl {
    public PasscodeController savedController;
    public Object result;
    public int label;
    public final PasscodeController owner;

    public FetchContinuation(PasscodeController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the owner's state machine
        label |= 0x80000000;
        return owner.verifyAndUnlock(null, this);
    }
}
