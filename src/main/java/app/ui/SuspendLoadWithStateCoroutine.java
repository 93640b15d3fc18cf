/*
 * A coroutine body that passes the NamedLook's bytes to the $onState callback and returns the
 * callback's result, or null on failure. a builds the new instance and stores its second argument,
 * the scope, in L$0. g casts that scope and runs l at once.
 */
package app.ui;

public final class SuspendLoadWithStateCoroutine extends f4.i_2 implements m4.e_2 {
    /**
     * a sets this field before l runs. An instance made only through the constructor leaves it
     * null.
     */
    public Object L$0;
    public final m4.c_2 $onState;
    public final NamedLook $holder;

    public SuspendLoadWithStateCoroutine(m4.c_2 function1, NamedLook namedLook, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$onState = function1;
        this.$holder = namedLook;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        SuspendLoadWithStateCoroutine coroutine = new SuspendLoadWithStateCoroutine(this.$onState, this.$holder, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((SuspendLoadWithStateCoroutine) a((kotlin.coroutines.Continuation) obj2, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        final m4.c_2 function1 = this.$onState;
        final NamedLook namedLook = this.$holder;
        Object result;
        try {
            // bytes can be null, because NamedLook does not check it, and the callback receives it
            // as it is.
            result = function1.invoke(namedLook.bytes);
        } catch (Throwable th) {
            // Any Throwable from the callback is caught, so it never reaches the caller. A kotlin.Result.Failure
            // that the callback itself returns also becomes null below.
            result = N4.d_2.g(th);
        }
        // a failed result is reported as null
        return result instanceof kotlin.Result.Failure ? null : result;
    }
}
