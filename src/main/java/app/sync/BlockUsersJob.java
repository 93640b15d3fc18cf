/*
 * Coroutine body that calls block on a Server for every user id in a list, using one shared
 * reason. a builds a fresh copy bound to a completion continuation and stores the receiver on it.
 * g creates that copy and runs l at once, and l walks the list. A throwable from one block call is
 * caught and passed to N4.d_2.g, so the loop goes on to the remaining ids.
 */
package app.sync;

import im.amika.core.Server;

import java.util.Iterator;
import java.util.List;

public final class BlockUsersJob extends f4.i_2 implements m4.e_2 {
    public final List users;
    public final Server server;
    public final String reason;
    /**
     * Set by a on the new copy; l casts it to a CoroutineScope.
     */
    public Object receiver;

    public BlockUsersJob(List users, Server srv, String reason, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.users = users;
        this.server = srv;
        this.reason = reason;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object obj) {
        BlockUsersJob blockusersjob = new BlockUsersJob(this.users, this.server, this.reason, completion);
        blockusersjob.receiver = obj;
        return blockusersjob;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // g always resumes the copy with Z3.p_2.a and returns that same value, not whatever l
        // returns.
        BlockUsersJob blockusersjob = (BlockUsersJob) a((kotlin.coroutines.Continuation) obj2, obj);
        kotlin.Unit unit = Z3.p_2.a;
        blockusersjob.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        kotlinx.coroutines.CoroutineScope coroutinescope = (kotlinx.coroutines.CoroutineScope) this.receiver;
        Iterator iterator = this.users.iterator();
        while (iterator.hasNext()) {
            // Each element must be a Number whose int value is the id. A non-numeric element
            // throws ClassCastException outside the try, which ends the whole loop.
            int i = ((Number) iterator.next()).intValue();
            Server srv = this.server;
            String reason = this.reason;
            try {
                srv.block(i, reason);
            } catch (Throwable throwable) {
                N4.d_2.g(throwable);
            }
        }
        return Z3.p_2.a;
    }
}
