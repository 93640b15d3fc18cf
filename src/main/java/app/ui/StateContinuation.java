/*
 * Continuation record for PdfPageRenderer.close. renderer, lock, result and label hold its state
 * across suspension. invokeSuspend stores the resume result, sets the sign bit of label and calls
 * close again with itself.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation
extends ContinuationImpl {
    public PdfPageRenderer renderer;
    public kotlinx.coroutines.sync.Mutex lock;
    public Object result;
    public int label;
    public final PdfPageRenderer owner;

    public StateContinuation(PdfPageRenderer owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.close(this);
    }
}
