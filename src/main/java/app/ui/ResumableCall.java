/*
 * Continuation frame for DocViewerKt.openFile. When resumed, l stores the result, sets the top bit
 * of stateBits, and re-enters openFile with this frame, passing null for every other argument. The
 * look, pendingId, handler and onEvent fields hold values kept across the suspension.
 */
package app.ui;

import im.amika.core.Docs;

public final class ResumableCall extends f4.c_2 {
    public int stateBits;

    public ResumableCall(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public Docs.Look look;
    public String pendingId;
    public m4.c_2 handler;
    public m4.e_2 onEvent;

    public Object result;

    @Override
    public final Object l(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of stateBits as
        // they were.
        stateBits |= Integer.MIN_VALUE;
        return DocViewerKt.openFile(
                null,
                null,
                null,
                null,
                null,
                null,
                this);
    }
}
