package app.tasks;

import kotlin.jvm.functions.Function1;

/**
 * Completion listener for a remote config task, selected by kind. Kind 21 hands the fetch outcome
 * to the function: the task's Boolean result when it succeeded, FALSE when it failed.
 */
public final class ConfigListener implements o3.d_2 {
    public final int kind;
    public final Function1 function;

    public ConfigListener(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void i(o3.p_2 task) {
        switch (this.kind) {
            default:
                this.function.invoke(task.k() ? (Boolean) task.getResult() : Boolean.FALSE);
                return;
        }
    }
}
