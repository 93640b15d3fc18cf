package app.sync;

public final class RetryCoroutine extends f4.i_2 implements m4.e_2 {
    public Object scope;
    public final ChatSync chatSync;

    public RetryCoroutine(ChatSync chatSync, d4.d_2 continuation) {
        super(2, continuation);
        this.chatSync = chatSync;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        w4.w_2 coroutineScope = (w4.w_2) obj;
        return ((RetryCoroutine) a((d4.d_2) obj2, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        e4.a_2 coroutineSingletons = e4.a_2.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        w4.w_2 coroutineScope = (w4.w_2) this.scope;
        try {
            // Failures are swallowed, so the coroutine completes with unit either way.
            this.chatSync.refreshNodes();
        } catch (Throwable th) {
            N4.d_2.g(th);
        }
        return Z3.p_2.a;
    }

    @Override
    public final d4.d_2 a(d4.d_2 continuation, Object obj) {
        RetryCoroutine retryCoroutine = new RetryCoroutine(this.chatSync, continuation);
        retryCoroutine.scope = obj;
        return retryCoroutine;
    }
}
