package androidx.lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

/**
 * Stands in for AndroidX lifecycle's {@code LifecycleCoroutineScopeImpl.register} block under the
 * short name the Java code launches: it adds the scope as an observer of its lifecycle, or
 * cancels the scope when the lifecycle is already destroyed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class p_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final LifecycleCoroutineScopeImpl scope;

    public p_2(LifecycleCoroutineScopeImpl scope, Continuation completion) {
        super(2, completion);
        this.scope = scope;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new p_2(scope, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((p_2) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Lifecycle lifecycle = scope.getLifecycle$lifecycle_common();
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycle.addObserver(scope);
        } else {
            JobKt.cancel(scope.getCoroutineContext(), null);
        }
        return Unit.INSTANCE;
    }
}
