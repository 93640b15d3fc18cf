/*
 * Coroutine body that resets an integer MutableState to 0.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import runtime.MutableState;
import suspending.SuspendLambda;

public final class ResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;

    public ResetCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        // Each start builds a new instance that shares the same state, so one instance can back
        // several runs.
        return new ResetCoroutine(this.state, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;
        // invoke builds the coroutine and runs its body at once. The body never suspends, so Unit
        // comes back without waiting.
        ResetCoroutine coroutine = (ResetCoroutine) this.create((Continuation) object2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in on resume is rethrown here, before the state is touched.
        ResultKt.throwOnFailure(object);
        List quickReactions = Reactions.QUICK_REACTIONS;
        Integer zero = 0;
        // State becomes a boxed 0 whatever it held before.
        this.state.setValue(zero);
        return Unit.INSTANCE;
    }
}
