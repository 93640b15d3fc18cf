/*
 * A coroutine body that sets flagState to false and valueState to null unless keepState is true,
 * in which case both are left alone. It never suspends, so each invoke runs the whole body and
 * returns Unit.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import f4.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final J0.b0_2 flagState;
    public final boolean keepState;
    public final J0.b0_2 valueState;

    public ResetStateCoroutine(J0.b0_2 flagState, J0.b0_2 valueState, Continuation continuation, boolean keepState) {
        super(2, continuation);
        this.keepState = keepState;
        this.flagState = flagState;
        this.valueState = valueState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The states and the flag are copied into a new instance bound to the given continuation.
        // The value argument is not used.
        return new ResetStateCoroutine(
                this.flagState,
                this.valueState,
                continuation,
                this.keepState
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetStateCoroutine coroutine = (ResetStateCoroutine) create(
                (Continuation) continuation,
                (kotlinx.coroutines.CoroutineScope) scope
        );
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped, and invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // flagState is cleared before valueState. Both happen in the same call, with nothing in
        // between.
        if (!this.keepState) {
            this.flagState.setValue(false);
            this.valueState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
