/*
 * Coroutine body that applies one privacy setting, on or off, to a list of servers, each paired
 * with its token. Servers are called one after another. A failure is turned into a result value
 * and inspected, and then the loop moves on to the next pair.
 */
package app.sync;

import im.amika.core.Server;

import java.util.Iterator;
import java.util.List;

public final class PrivacyApplier extends f4.i_2 implements m4.e_2 {
    public Object scope;
    public final List $servers;
    public final boolean $on;

    public PrivacyApplier(List servers, boolean on, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$servers = servers;
        this.$on = on;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object scope) {
        PrivacyApplier applier = new PrivacyApplier($servers, $on, completion);
        applier.scope = scope;
        return applier;
    }

    @Override
    public final Object g(Object scopeObject, Object completionObject) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeObject;
        PrivacyApplier applier = (PrivacyApplier) a((kotlin.coroutines.Continuation) completionObject, scope);
        kotlin.Unit unit = Z3.p_2.a;
        applier.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        Iterator iterator = $servers.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // outcome is reset to Unit on every pass, so a failure from one server is never taken
            // as the result for the next.
            Object outcome = Z3.p_2.a;
            if (!hasNext) {
                return outcome;
            }
            // Each element must be a Z3.h_2 whose a is the Server and whose b is the token string.
            // With an empty list, the loop returns at once.
            Z3.h_2 pair = (Z3.h_2) iterator.next();
            Server server = (Server) pair.a;
            String token = (String) pair.b;
            boolean on = this.$on;
            // a failure on one server does not stop the others
            try {
                server.privacy(on, token);
            } catch (Throwable error) {
                // Any Throwable from privacy, not only a server error, becomes the failure
                // outcome.
                outcome = N4.d_2.g(error);
            }
            Throwable failure = Z3.k_2.a(outcome);
            if (failure != null) {
                failure.getMessage();
            }
        }
    }
}
