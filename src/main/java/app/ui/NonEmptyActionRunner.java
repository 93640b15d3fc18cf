/*
 * A suspend lambda that runs action once when trimmed is non-empty and otherwise does nothing.
 * invoke builds a fresh runner through a, passing the given continuation, and calls its
 * invokeSuspend with Unit at once. invokeSuspend has no suspension point, so it always returns
 * Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import f4.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NonEmptyActionRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String trimmed;
    public final Function0 action;

    public NonEmptyActionRunner(String trimmed, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.trimmed = trimmed;
        this.action = action;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new NonEmptyActionRunner(trimmed, action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        NonEmptyActionRunner runner = (NonEmptyActionRunner) a((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        runner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        // Only the length is tested, so any character, whitespace included, counts as non-empty.
        if (trimmed.length() > 0) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
