/*
 * Coroutine step that passes a fixed string to a callback once and completes with Unit. invoke
 * makes a fresh copy through a with the given continuation and runs l on that copy with Unit, so
 * each call works on its own instance and the final fields never change.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker extends f4.i_2 implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final String value;

    public CallbackInvoker(Function1 callback, String value, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Continuation a(Continuation completion, Object value) {
        return new CallbackInvoker(this.callback, this.value, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is the continuation and p1 the value, which matches a's parameter order.
        CallbackInvoker invoker = (CallbackInvoker) this.a((Continuation) p2, p1);
        Unit unit = Unit.INSTANCE;
        invoker.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the callback is not reached on failure.
        ResultKt.throwOnFailure(result);
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
