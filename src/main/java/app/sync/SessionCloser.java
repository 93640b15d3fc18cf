/*
 * Coroutine body that calls chatSync.refreshPassKeys and then chatSync.resendTalks. A failure in
 * refreshPassKeys is caught and passed to N4.d_2.g, so resendTalks still runs, but a failure in
 * resendTalks propagates. a makes a copy holding the given value, and g runs that copy and returns
 * Z3.p_2.a.
 */
package app.sync;

public final class SessionCloser extends f4.i_2 implements m4.e_2 {
    /**
     * Holds the value handed to a, which g passes as the scope.
     */
    public Object value;
    public final ChatSync chatSync;

    public SessionCloser(ChatSync chatSync, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.chatSync = chatSync;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        SessionCloser sessionCloser = new SessionCloser(this.chatSync, continuation);
        sessionCloser.value = value;
        return sessionCloser;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        SessionCloser sessionCloser = (SessionCloser) a((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = Z3.p_2.a;
        // l's result is discarded and g always returns Z3.p_2.a.
        sessionCloser.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        ChatSync chatSync = this.chatSync;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.value;
        // Only refreshPassKeys is guarded, so resendTalks runs even after it fails.
        try {
            chatSync.refreshPassKeys();
        } catch (Throwable th) {
            N4.d_2.g(th);
        }
        chatSync.resendTalks();
        return Z3.p_2.a;
    }
}
