package app.ui;

import kotlin.jvm.functions.Function0;

/** A tap handed on to the action it was made for (kind 24: the voice speed chip's cycle). */
public final class ActionLambdas implements Function0 {
    public final Function0 action;
    public final int kind;

    public ActionLambdas(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Z3.p_2.a;
    }
}
