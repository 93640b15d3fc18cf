package app.ui;

/**
 * Runs $onState once on the holder's bytes and returns its result.
 */
public final class SuspendLoadWithStateCoroutine extends f4.i_2 implements m4.e_2 {
    public Object L$0;
    public final m4.c_2 $onState;
    public final NamedLook $holder;

    public SuspendLoadWithStateCoroutine(m4.c_2 function1, NamedLook namedLook, d4.d_2 continuation) {
        super(2, continuation);
        this.$onState = function1;
        this.$holder = namedLook;
    }

    @Override
    public final d4.d_2 a(d4.d_2 continuation, Object obj) {
        SuspendLoadWithStateCoroutine coroutine = new SuspendLoadWithStateCoroutine(this.$onState, this.$holder, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        w4.w_2 coroutineScope = (w4.w_2) obj;
        return ((SuspendLoadWithStateCoroutine) a((d4.d_2) obj2, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        e4.a_2 coroutineSingletons = e4.a_2.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        final w4.w_2 coroutineScope = (w4.w_2) this.L$0;
        final m4.c_2 function1 = this.$onState;
        final NamedLook namedLook = this.$holder;
        Object result;
        try {
            // bytes is passed on as it is; NamedLook never checks it for null.
            result = function1.invoke(namedLook.bytes);
        } catch (Throwable th) {
            // Any Throwable from the callback is caught, so it never reaches the caller. A Z3.j_2
            // that the callback itself returns also becomes null below.
            result = N4.d_2.g(th);
        }
        // a failed result is reported as null
        return result instanceof Z3.j_2 ? null : result;
    }
}
