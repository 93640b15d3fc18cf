/*
 * Coroutine body that asks a server to clear mutes for a token. Only when that call completes
 * without throwing does it write "1" under the given namespace in the ChatSync storage. The server
 * call runs inside l, and its outcome is held as Unit or a failure value before Z3.k_2.a is
 * applied to it.
 */
package app.sync;

import im.amika.core.Server;

public final class ClearMutesTask extends f4.i_2 implements m4.e_2 {
    public Object scope;
    public final Server server;
    public final String $token;
    public final ChatSync $state;
    public final String $namespace;

    public ClearMutesTask(Server server, String token, ChatSync state, String namespace, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.server = server;
        this.$token = token;
        this.$state = state;
        this.$namespace = namespace;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object scope) {
        ChatSync state = this.$state;
        String namespace = this.$namespace;
        // Each start copies the captured server, token, state and namespace into a new task and
        // records the scope on it.
        ClearMutesTask task = new ClearMutesTask(server, $token, state, namespace, completion);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object g(Object scopeObject, Object completionObject) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeObject;
        ClearMutesTask task = (ClearMutesTask) a((kotlin.coroutines.Continuation) completionObject, scope);
        kotlin.Unit unit = Z3.p_2.a;
        task.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        kotlin.Unit unit = Z3.p_2.a;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        Server server = this.server;
        String token = this.$token;
        Object outcome;
        try {
            server.clearMutes(token);
            outcome = unit;
        } catch (Throwable error) {
            // Any Throwable, not just a server error, becomes the failure outcome, and storage is
            // then left untouched.
            outcome = N4.d_2.g(error);
        }
        // remember the cleared state only when the server call succeeded
        if (!(outcome instanceof kotlin.Result.Failure)) {
            kotlin.Unit done = (kotlin.Unit) outcome;
            $state.storage.put($namespace, "1");
        }
        Z3.k_2.a(outcome);
        return unit;
    }
}
