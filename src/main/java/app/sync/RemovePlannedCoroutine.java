package app.sync;

import im.amika.core.Store;

public final class RemovePlannedCoroutine extends f4.i_2 implements m4.e_2 {

    public final ChatSync store;

    public final String plannedId;

    public RemovePlannedCoroutine(ChatSync chatStore, d4.d_2 continuation, String plannedId) {
        super(2, continuation);
        this.store = chatStore;
        this.plannedId = plannedId;
    }

    @Override
    public final d4.d_2 a(d4.d_2 continuation, Object value) {
        return new RemovePlannedCoroutine(this.store, continuation, this.plannedId);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        w4.w_2 coroutineScope = (w4.w_2) scope;
        // Builds a fresh instance bound to the completion and runs it with the unit value.
        return ((RemovePlannedCoroutine) a((d4.d_2) completion, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        SendStatus sendStatus;
        e4.a_2 suspended = e4.a_2.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        MessageScheduler messageScheduler = this.store.getPlanned();
        messageScheduler.getClass();
        String id = this.plannedId;
        n4.j_2.f(id, "id");
        Store.Planned planned = messageScheduler.findPlanned(id);
        // An unknown id reports FAILED without calling trySend.
        if (planned == null) {
            sendStatus = SendStatus.FAILED;
        } else {
            sendStatus = messageScheduler.trySend(planned);
            if (sendStatus == SendStatus.DONE) {
                // After a successful send, server id, node and ticket are cleared and the delivery
                // time is set to now. The revision is bumped before delivery.
                planned.setServerId(null);
                planned.setNode(null);
                planned.setTicket(null);
                planned.setDeliverAt(System.currentTimeMillis());
                messageScheduler.bumpRevision();
                try {
                    messageScheduler.deliver(id);
                } catch (Throwable error) {
                    messageScheduler.onError.invoke(error);
                }
                sendStatus = SendStatus.DONE;
            }
        }
        // Any status other than DONE from trySend is returned as is.
        return sendStatus;
    }
}
