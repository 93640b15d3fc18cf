/*
 * Zero-argument action that resets statusState to null and then passes scope and a new block to
 * w4.x_2.r. The block builds a request object from the stored callback, key, context, value and
 * resultState, and runs it with the continuation it is given. Kind 0 selects SafeRequest, and any
 * other kind selects SafeRequestFallback.
 */
package app.ui;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredLoadAction implements Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final J0.b0_2 statusState;
    public final Function2 callback;
    public final String key;
    public final Context context;
    public final String value;
    public final J0.b0_2 resultState;

    public DeferredLoadAction(kotlinx.coroutines.CoroutineScope scope, J0.b0_2 statusState, Function2 callback, String key, Context context, String value, J0.b0_2 resultState, int i) {
        this.kind = i;
        this.scope = scope;
        this.statusState = statusState;
        this.callback = callback;
        this.key = key;
        this.context = context;
        this.value = value;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The status is cleared synchronously, before the block is handed over, so it is
                // already null by the time invoke returns.
                this.statusState.setValue(null);
                // A new SafeRequest is built each time the block runs, not once per action.
                w4.x_2.r(this.scope, null, 0, (kotlin.jvm.functions.Function2) (s, c) -> new SafeRequest(this.callback, this.key, this.context, this.value, this.resultState).run((kotlin.coroutines.Continuation) c), 3);
                return Unit.INSTANCE;
            default:
                this.statusState.setValue(null);
                w4.x_2.r(this.scope, null, 0, (kotlin.jvm.functions.Function2) (s, c) -> new SafeRequestFallback(this.callback, this.key, this.context, this.value, this.resultState).run((kotlin.coroutines.Continuation) c), 3);
                return Unit.INSTANCE;
        }
    }
}
