/*
 * Coroutine body that tries to send one planned message, found by id in the ChatSync store's
 * scheduler, and returns the resulting SendStatus. An unknown id gives FAILED. A DONE send clears
 * the entry's server id, node and ticket and stamps it with the current time. It then bumps the
 * scheduler revision and delivers the entry.
 */
package app.sync;

import im.amika.core.Store;

public final class RemovePlannedCoroutine extends f4.i_2 implements m4.e_2 {

    public final ChatSync store;

    public final String plannedId;

    public RemovePlannedCoroutine(ChatSync chatStore, kotlin.coroutines.Continuation continuation, String plannedId) {
        super(2, continuation);
        this.store = chatStore;
        this.plannedId = plannedId;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        // Each start builds a fresh copy with the same store and id, and g runs that copy from its
        // entry point; the final fields never change after construction.
        return new RemovePlannedCoroutine(this.store, continuation, this.plannedId);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((RemovePlannedCoroutine) a((kotlin.coroutines.Continuation) completion, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        SendStatus sendStatus;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        MessageScheduler messageScheduler = this.store.getPlanned();
        messageScheduler.getClass();
        String id = this.plannedId;
        n4.j_2.f(id, "id");
        Store.Planned planned = messageScheduler.findPlanned(id);
        if (planned == null) {
            sendStatus = SendStatus.FAILED;
        } else {
            // Any status other than DONE from trySend is returned as is, and the planned entry is
            // left untouched.
            sendStatus = messageScheduler.trySend(planned);
            if (sendStatus == SendStatus.DONE) {
                planned.setServerId(null);
                planned.setNode(null);
                planned.setTicket(null);
                planned.setDeliverAt(System.currentTimeMillis());
                messageScheduler.bumpRevision();
                // A delivery failure goes to the scheduler's onError handler and does not
                // propagate, so the result stays DONE even when deliver throws.
                try {
                    messageScheduler.deliver(id);
                } catch (Throwable error) {
                    messageScheduler.onError.invoke(error);
                }
                sendStatus = SendStatus.DONE;
            }
        }
        return sendStatus;
    }
}
