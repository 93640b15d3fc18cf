/*
 * Looks up one planned message by id in ChatSync's MessageScheduler, tries to send it and returns
 * the resulting SendStatus. A missing entry gives FAILED, and any status from trySend other than
 * DONE is returned as it is. On DONE, the entry's server-side fields are cleared, its time is
 * reset and the queue revision is bumped before deliver is called.
 */
package app.sync;

import im.amika.core.Scheduling;
import im.amika.core.Store;

public final class ResendPlanned extends f4.i_2 implements m4.e_2 {
    public final long $deliverAt;
    public final String $id;
    public final ChatSync this$0;

    public ResendPlanned(ChatSync chatSync, String str, long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = chatSync;
        this.$id = str;
        this.$deliverAt = j;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        ResendPlanned resendPlanned = new ResendPlanned(this.this$0, this.$id, this.$deliverAt, continuation);
        return resendPlanned;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        return ((ResendPlanned) a((kotlin.coroutines.Continuation) continuation, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        MessageScheduler queue = this.this$0.getPlanned();
        Store.Planned planned = queue.findPlanned(this.$id);
        SendStatus status;
        if (planned == null) {
            status = SendStatus.FAILED;
        } else {
            status = queue.trySend(planned);
            if (status == SendStatus.DONE) {
                // Reset the server-side state so the entry is sent again at the new time
                planned.setServerId(null);
                planned.setNode(null);
                planned.setTicket(null);
                long now = System.currentTimeMillis();
                // The requested time passes through Scheduling.clamp with the current time as its
                // second argument.
                planned.setDeliverAt(Scheduling.INSTANCE.clamp(this.$deliverAt, now));
                queue.bumpRevision();
                // A deliver failure goes to onError instead of propagating, and DONE is still
                // returned.
                try {
                    queue.deliver(this.$id);
                } catch (Throwable e) {
                    queue.onError.invoke(e);
                }
                status = SendStatus.DONE;
            }
        }
        return status;
    }
}
