/*
 * Keeps a fetch's inputs, set once in the constructor, and on each invoke hands them in the same
 * order to FetchNodeKt.FetchNode together with the continuation it is given. Whatever that call
 * returns is passed straight back to the launch.
 */
package app.ui;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The fetch that StartLoadingAction launches, as the block launch runs: it runs FetchNode.kt's
 * suspend FetchNode with the states it was given.
 */
public final class FetchNode implements Function2<Object, Object, Object> {
    public final m4.e_2 fetcher;
    public final Context context;
    public final boolean notify;
    public final m4.c_2 onFetched;
    public final J0.b0_2 keyState;
    public final J0.b0_2 nodeState;
    public final J0.b0_2 errorState;
    public final J0.b0_2 loadingState;

    public FetchNode(m4.e_2 fetcher, Context context, boolean notify, m4.c_2 onFetched, J0.b0_2 keyState, J0.b0_2 nodeState,
            J0.b0_2 errorState, J0.b0_2 loadingState, Continuation completion) {
        this.fetcher = fetcher;
        this.context = context;
        this.notify = notify;
        this.onFetched = onFetched;
        this.keyState = keyState;
        this.nodeState = nodeState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // fetcher and onFetched are kept as m4 types and cast here to the Kotlin function
        // interfaces the call expects; a value that does not implement them throws
        // ClassCastException at this point.
        return FetchNodeKt.FetchNode((Function2) fetcher, context, notify, (kotlin.jvm.functions.Function1) onFetched, keyState, nodeState, errorState, loadingState,
                (Continuation) continuation);
    }
}
