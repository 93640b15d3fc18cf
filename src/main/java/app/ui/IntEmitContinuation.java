package app.ui;

/**
 * A job that hands an index to a suspending callback (a Kotlin suspend (Int) -> Unit, called with
 * its continuation), for ActionHandler's scroll to a found letter.
 */
public final class IntEmitContinuation implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function2 callback;
    public final int index;

    public IntEmitContinuation(kotlin.jvm.functions.Function2 callback, int index, kotlin.coroutines.Continuation continuation) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return this.callback.invoke(Integer.valueOf(this.index), completion);
    }
}
