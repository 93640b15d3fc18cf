/*
 * Coroutine body that tries to send one planned message, found by id, and returns the SendStatus.
 * An unknown id returns FAILED and changes nothing. Only DONE changes the stored planned list,
 * bumps the revision and plans the next wake. l contains no suspension point, so the work runs in
 * a single pass. a() binds a fresh copy to a continuation, and g() builds that copy and runs it.
 */
package app.sync;

import im.amika.core.Store;

import java.util.List;

public final class PlannedRemoveJob extends f4.i_2 implements m4.e_2 {
    public final ChatSync chatSync;
    public final String id;

    public PlannedRemoveJob(ChatSync chatSync, kotlin.coroutines.Continuation continuation, String id) {
        super(2, continuation);
        this.chatSync = chatSync;
        this.id = id;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        // The id and session are copied into the new job, so each run is separate from the
        // template instance.
        return new PlannedRemoveJob(this.chatSync, continuation, this.id);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((PlannedRemoveJob) a((kotlin.coroutines.Continuation) continuation, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        MessageScheduler planned = this.chatSync.getPlanned();
        planned.getClass();
        String str = this.id;
        n4.j_2.f(str, "id");
        Store.Planned findPlanned = planned.findPlanned(str);
        SendStatus trySend;
        if (findPlanned == null) {
            trySend = SendStatus.FAILED;
        } else {
            // The entry is looked up before sending, so a removed or unknown id never reaches
            // trySend.
            trySend = planned.trySend(findPlanned);
            if (trySend == SendStatus.DONE) {
                Store.Book book = planned.session.app.book;
                if (book != null) {
                    List<Store.Planned> planned2 = book.getPlanned();
                    if (planned2 != null) {
                        // If the book or its planned list is missing, this step is skipped, but
                        // the revision bump and the next wake still happen.
                        a4.s_2.f0(planned2, new ActionLambda(str, 1));
                    }
                }
                // These run only after a DONE send, so a failed attempt leaves the revision and
                // the wake schedule unchanged.
                planned.bumpRevision();
                planned.scheduleNextWake();
            }
        }
        return trySend;
    }
}
