/*
 * Resumes PasscodeController.saveRecord. l stores the value it is resumed with in result, sets the
 * sign bit of label, and calls saveRecord again with null and this object, returning whatever
 * saveRecord returns.
 */
package app.sync;

import im.amika.core.Passcode;

public final class PasscodeContinuation extends f4.c_2 {
    public PasscodeController controller;
    public Passcode.Record record;
    public Object result;
    public int label;
    public final PasscodeController owner;

    public PasscodeContinuation(PasscodeController passcodeController, f4.c_2 continuation) {
        super(continuation);
        this.owner = passcodeController;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveRecord(null, this);
    }
}
