package app.tasks;

import kotlin.jvm.functions.Function1;

/**
 * Completion listener that passes a task's result on, selected by kind. Kind 20 gives the push
 * token to the handler only when the fetch succeeded; a failed fetch hands nothing on.
 */
public final class CallbackAdapter implements o3.d_2 {
    public final int kind;
    public final Function1 handler;

    public CallbackAdapter(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void i(o3.p_2 task) {
        switch (this.kind) {
            default:
                if (task.k()) {
                    this.handler.invoke(task.getResult());
                }
                return;
        }
    }
}
