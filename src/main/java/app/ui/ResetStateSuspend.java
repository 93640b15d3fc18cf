/*
 * A coroutine body that runs to completion without suspending. It always sets a busy flag to
 * false. When the enabled flag captured at construction is false, it also sets a result flag to
 * false and puts an Offset built from 0L into a progress state. invoke creates a fresh copy via
 * create and executes it immediately.
 */
package app.ui;

import java.util.List;

public final class ResetStateSuspend extends Coroutines.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed at construction, so the branch is decided by the value held when this lambda was
     * built, not by anything read when it runs.
     */
    public final boolean enabled;
    public final compose.MutableState busyState;
    public final compose.MutableState resultState;
    public final compose.MutableState progressState;

    public ResetStateSuspend(boolean enabled, compose.MutableState busyState, compose.MutableState resultState, compose.MutableState progressState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
        this.busyState = busyState;
        this.resultState = resultState;
        this.progressState = progressState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        compose.MutableState resultState = this.resultState;
        compose.MutableState progressState = this.progressState;
        return new ResetStateSuspend(enabled, busyState, resultState, progressState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Each call works on a new instance carrying the same flag and the same three states.
        ResetStateSuspend suspend = (ResetStateSuspend) create((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any state changes.
        kotlin.ResultKt.throwOnFailure(result);
        List quickReactions = Reactions.QUICK_REACTIONS;
        Boolean value = Boolean.FALSE;
        busyState.setValue(value);
        // When not enabled, the result flag and the offset are reset as well.
        if (!enabled) {
            resultState.setValue(value);
            Geometry.Offset offset = new Geometry.Offset(0L);
            progressState.setValue(offset);
        }
        return kotlin.Unit.INSTANCE;
    }
}
