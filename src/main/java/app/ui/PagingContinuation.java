/*
 * Continuation for EmojiBoardState.refreshCategories: l stores the resumed value in result, sets
 * label's sign bit with Integer.MIN_VALUE, and calls refreshCategories again with this object.
 */
package app.ui;

public final class PagingContinuation extends f4.c_2 {
    public final EmojiBoardState owner;
    public EmojiBoardState source;
    public int label;
    public Object result;

    public PagingContinuation(EmojiBoardState emojiBoardState, f4.c_2 continuation) {
        super(continuation);
        this.owner = emojiBoardState;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshCategories(this);
    }
}
