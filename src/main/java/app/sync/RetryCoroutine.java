/*
 * Runs ChatSync.refreshNodes once and returns the kotlin.Unit value. g builds a new instance
 * through a, which binds the given continuation and stores the scope argument, then runs l
 * directly with the Unit value.
 */
package app.sync;

public final class RetryCoroutine extends f4.i_2 implements m4.e_2 {
    public Object scope;
    public final ChatSync chatSync;

    public RetryCoroutine(ChatSync chatSync, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.chatSync = chatSync;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((RetryCoroutine) a((kotlin.coroutines.Continuation) obj2, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        try {
            // A throwable from refreshNodes is caught here and passed to N4.d_2.g instead of
            // propagating out of l.
            this.chatSync.refreshNodes();
        } catch (Throwable th) {
            N4.d_2.g(th);
        }
        return Z3.p_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        RetryCoroutine retryCoroutine = new RetryCoroutine(this.chatSync, continuation);
        retryCoroutine.scope = obj;
        return retryCoroutine;
    }
}
