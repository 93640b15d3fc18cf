/*
 * Coroutine body that, when started, checks the pick state and, only while it is Picking, writes
 * System.nanoTime() into the timestamp state. It finishes in one step without suspending. a makes
 * a fresh instance carrying both states and the given completion, and g builds one that way and
 * runs its body with Unit.
 */
package app.ui;

import java.util.List;

public final class PickTimestampCoroutine extends f4.i_2 implements m4.e_2 {
    public final J0.b0_2 pickState;
    public final J0.b0_2 timestamp;

    public PickTimestampCoroutine(J0.b0_2 fileUriState,
                                  J0.b0_2 wallpaperVm,
                                  kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the two arguments g receives: the scope and the completion.
        super(2, completion);
        this.pickState = fileUriState;
        this.timestamp = wallpaperVm;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        // Each launch gets its own instance and completion, while both state references are shared
        // with the original.
        PickTimestampCoroutine mediaBoxController2 = new PickTimestampCoroutine(
                this.pickState, this.timestamp, completion);
        return mediaBoxController2;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((PickTimestampCoroutine) a((kotlin.coroutines.Continuation) completion, coroutineScope))
                .l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        List sheets = ComposeScreens.options;
        if ((StatusResult) this.pickState.getValue() == StatusResult.Picking) {
            // nanoTime gives a new value on each run, so two picks in a row store distinct
            // timestamps.
            this.timestamp.setValue(Long.valueOf(System.nanoTime()));
        }
        return Z3.p_2.a;
    }
}
