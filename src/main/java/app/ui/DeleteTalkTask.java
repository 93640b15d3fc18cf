package app.ui;

import android.content.Context;

import im.amika.core.ChainProof;

/**
 * The node sheet's action on a node record, run in the sheet's scope: HandleRequestError's body
 * (onDone when it ends; the error text when it throws, and done set when the node answers
 * not_owner). Either way loading ends.
 */
public final class DeleteTalkTask extends f4.i_2 implements m4.e_2 {
    public final kotlin.jvm.functions.Function2 action;
    public final ChainProof.NodeRecord record;
    public final kotlin.jvm.functions.Function0 onDone;
    public final Context context;
    public final J0.b0_2 error;
    public final J0.b0_2 done;
    public final J0.b0_2 loading;
    public int label;

    public DeleteTalkTask(kotlin.jvm.functions.Function2 action, ChainProof.NodeRecord record, kotlin.jvm.functions.Function0 onDone, Context context, J0.b0_2 error, J0.b0_2 done, J0.b0_2 loading, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.record = record;
        this.onDone = onDone;
        this.context = context;
        this.error = error;
        this.done = done;
        this.loading = loading;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new DeleteTalkTask(this.action, this.record, this.onDone, this.context, this.error, this.done, this.loading, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((DeleteTalkTask) a((kotlin.coroutines.Continuation) obj2, obj)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        N4.d_2.z(result);
        if (this.label == 0) {
            this.label = 1;
            return HandleRequestErrorKt.HandleRequestError(this.action, this.record, this.onDone, this.context, this.error, this.done, this.loading, this);
        }
        return Z3.p_2.a;
    }
}
