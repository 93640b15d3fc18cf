package app.sync;

import im.amika.core.Renewal;
import im.amika.core.Scheduling;
import im.amika.core.Server;
import im.amika.core.Store;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import n4.Intrinsics;
import a4.EmptyList;
import Z3.Pair;

/**
 * Owns the timed-letter pipeline: sending planned letters, inserting delivered ones as letters,
 * the wake-up timer for accepted ones and cancelling their server copies.
 */
public final class MessageScheduler {

    public final AppActions              session;
    public final ChatCallbacks                                              sender;
    public final SignalSender                                                  transport;
    public final CallbackDispatcher                                    ackSender;
    public final ActionCallbacks             payloadBuilder;
    public final         AppActions              progress;
    public final         ActionCallbacks            onError;
    public final         ActionCallbacks                                   onFailure;
    public final         kotlinx.coroutines.CoroutineScope                                                           scope;

    public final J0.i0_2                                                        revision =
            J0.d_2.O(0, J0.V_2.f);

    /** Planned ids with a send or cancel in flight. */
    public final ConcurrentHashMap.KeySetView<String, Boolean> inFlight = ConcurrentHashMap.newKeySet();

    /** Current wake-up timer. */
    public kotlinx.coroutines.Job wakeJob;

    public MessageScheduler(
            AppActions session,
            ChatCallbacks sender,
            SignalSender transport,
            CallbackDispatcher ackSender,
            ActionCallbacks payloadBuilder,
            AppActions progress,
            ActionCallbacks onError,
            ActionCallbacks onFailure,
            kotlinx.coroutines.CoroutineScope scope) {
        Intrinsics.f(scope, "scope");
        this.session = session;
        this.sender = sender;
        this.transport = transport;
        this.ackSender = ackSender;
        this.payloadBuilder = payloadBuilder;
        this.progress = progress;
        this.onError = onError;
        this.onFailure = onFailure;
        this.scope = scope;
    }

    /** Finds the planned letter with the given id, or null. */
    public final Store.Planned findPlanned(String planId) {
        Store.Book book = session.app.book;
        if (book == null) return null;
        List<Store.Planned> items = book.getPlanned();
        if (items == null) return null;
        for (Store.Planned item : items) {
            if (Intrinsics.b(item.getId(), planId)) return item;
        }
        return null;
    }

    /** Snapshot of the planned letters, or an empty list. */
    public final List<Store.Planned> listPlanned() {
        Store.Book book = session.app.book;

        if (book == null) {
            return EmptyList.a;
        }

        List<Store.Planned> items = book.getPlanned();
        return items != null ? a4.m_2.G0(items) : EmptyList.a;
    }

    /** Removes [value] from the planned letters and, unless its talk already holds a letter with the
     *  same id, inserts it there as a letter at [time] with [status]. */
    public final void insertLetter(Store.Planned value, long time, int status) {
        Store.Book session = this.session.app.book;
        if (session == null) return;

        List<Store.Planned> planned = session.getPlanned();
        // The planned entry is dropped even when its talk is missing or already holds the letter.
        a4.s_2.f0(planned, new ClosureAdapter(1, value));

        Store.Talk talk = session.talk(value.getUin());

        if(talk != null) {
            List<Store.Letter> letters = talk.getLetters();

            // If the talk already has a letter with this id, nothing is added. Repeated calls for
            // one id therefore insert at most one letter.
            boolean present = false;
            for (Store.Letter existing : letters) {
                if (Intrinsics.b(existing.getId(), value.getId())) {
                    present = true;
                    break;
                }
            }

            if (!present) {
                Scheduling scheduling = Scheduling.INSTANCE;
                Store.Letter letter = scheduling.retimed(value.getLetter(), time, status);
                talk.getLetters().add(scheduling.place(time, talk.getLetters()), letter);
                // Seen grows by one but is capped at the letter count. With 3 letters and seen 3
                // before insertion, seen becomes min(4, 4) = 4. With seen 9 it is still capped at
                // 4.
                talk.setSeen(Math.min(talk.getLetters().size(), talk.getSeen() + 1));
            }
        }

        // Bumped and rescheduled even when no talk was found, because the planned list changed.
        bumpRevision();
        scheduleNextWake();
    }

    /** Encrypts and posts the planned letter with the given id. A timed post keeps its server
     *  identity on the planned letter; any other post is inserted as a letter. */
    public final void deliver(String id) {
        // Only one send or cancel per id at a time. A concurrent call for the same id returns at
        // once and does nothing.
        if (!inFlight.add(id))
            return;

        try {
            Store.Planned planned = findPlanned(id);
            if (planned == null) return;
            // Accepted entries are not sent again here. flushDue inserts them once they are due.
            if (planned.getAccepted()) return;

            Store.Book book = session.app.book;
            if (book == null) return;

            Store.Talk talk = book.talk(planned.getUin());
            if (talk == null) return;

            // Reseal requested: drop the cached cipher so the payload is built again.
            if (planned.getReseal()) {
                Renewal.INSTANCE.dropCipher(planned);
                bumpRevision();
            }

            // Build the payload once and keep it on the planned letter.
            if (planned.getPayload() == null) {
                Object prepared = sender.g(talk, payloadBuilder.invoke(planned));
                // If encryption yields nothing, no payload is stored, so a later call builds it
                // again.
                if (prepared == null) return;
                planned.setPayload((byte[]) prepared);
                bumpRevision();
            }

            byte[] payload = planned.getPayload();
            if (payload == null) return;

            long deliverAt = System.currentTimeMillis();

            // A delivery time that waits() still accepts is sent as whole seconds, rounded up:
            // 1500 ms becomes 2 and 2000 ms stays 2. Otherwise null is sent and the post is
            // immediate.
            Long second = Scheduling.INSTANCE.waits(planned.getDeliverAt(), deliverAt) ? (planned.getDeliverAt() + 999) / 1000 : null;
            Pair sent = (Pair) transport.invoke(planned.getUin(), payload, planned.getSilent(), second);
            Server.Sent posted = (Server.Sent) sent.a;
            String node = (String) sent.b;

            // The planned letter may have been removed while the send was in flight; a timed post is then retracted at the server.
            Store.Planned stored = findPlanned(id);
            if (stored == null) {
                // Errors from the retract are caught, and the method still returns without
                // touching any entry.
                if (posted.getDeliverAt() != null) try {
                    ackSender.retract(node, posted.getId(), posted.getTicket());
                } catch (Throwable error) { onError.invoke(error); }
                return;
            }

            // Timed post: keep the server identity and wait for the delivery time.
            if (second != null && posted.getDeliverAt() != null) {
                stored.setServerId(posted.getId());
                stored.setNode(node);
                stored.setTicket(posted.getTicket());
                bumpRevision();
                scheduleNextWake();
                return;
            }

            // An immediate post, or one the server did not keep as timed, is inserted now. Status
            // is 2 when the server reports it delivered, otherwise 1.
            insertLetter(stored, System.currentTimeMillis(), posted.getDelivered() ? 2 : 1);

        } finally {
            // Released in finally, so an exception from encrypt or send never leaves the id
            // blocked.
            inFlight.remove(id);
        }
    }

    /**
     * Cancels the current wake-up timer and arms one for the earliest accepted planned letter.
     */
    public final void scheduleNextWake() {
        kotlinx.coroutines.Job job = wakeJob;

        if (job != null) {
            // The old timer is cancelled first, so this method leaves at most one timer armed.
            job.cancel(null);
        }

        ArrayList<Store.Planned> accepted = new ArrayList<>();
        for (Object item : listPlanned()) {
            if (((Store.Planned) item).getAccepted()) {
                accepted.add((Store.Planned) item);
            }
        }

        // Earliest deliverAt among accepted entries. It stays null when there are none, and then
        // no timer is armed.
        Long minus = null;
        Iterator<Store.Planned> plus = accepted.iterator();

        if (plus.hasNext()) {
            minus = plus.next().getDeliverAt();

            while (plus.hasNext()) {
                Long value = plus.next().getDeliverAt();

                if (((Comparable) minus).compareTo(value) > 0) {
                    minus = value;
                }
            }
        }

        if(minus != null) {
            wakeJob = w4.x_2.r(scope, null, 0, new DelayedFlushJob(minus,this,null), 3);
        }
    }

    /**
     * Inserts every due accepted planned letter that has no send in flight, then schedules the next wake.
     */
    public final void flushDue() {
        long now = System.currentTimeMillis();
        Scheduling scheduling = Scheduling.INSTANCE;

        ArrayList<Store.Planned> accepted = new ArrayList<>();
        for (Object item : listPlanned()) {
            if (((Store.Planned) item).getAccepted()) {
                accepted.add((Store.Planned) item);
            }
        }

        Iterator      queue = scheduling.due(accepted, now).iterator();

        while (queue.hasNext()) {
            Store.Planned value     = (Store.Planned) queue.next();

            // Entries with a send or cancel in flight are skipped this round.
            if (inFlight.contains(value.getId())) {
                continue;
            }

            // Inserted at its planned time rather than now, so it is placed where it was
            // scheduled.
            insertLetter(value, value.getDeliverAt(), 1);
        }

        // Still needed when nothing was due, since insertLetter is then never called to
        // reschedule.
        scheduleNextWake();
    }

    /** Runs the renewal step for the planned letter with the given id. Returns false only when
     *  an I/O error occurred. */
    public final boolean retryPlanned(String value) {
        Store.Planned maintenancePlanned = findPlanned(value);
        // A missing entry counts as success because nothing is left to renew.
        if (maintenancePlanned == null) return true;

        Renewal.Step step = Renewal.INSTANCE.step(maintenancePlanned);

        // Ordinal 0 ends here, 1 retracts any server copy and then resends, and 2 resends at once.
        // Any other ordinal throws.
        switch (step.ordinal()) {
            case 0:
                return true;

            case 1: {
                // Another pass is already working on this id.
                if (!this.inFlight.add(value)) return true;

                try {
                    Long serverPlannedId = maintenancePlanned.getServerId();

                    if (serverPlannedId != null) {
                        String node = maintenancePlanned.getNode();

                        Boolean message;
                        // With neither node nor ticket there is nothing to address a retract to.
                        // The null result is not FALSE, so the copy is detached and resent.
                        if (node == null && maintenancePlanned.getTicket() == null) {
                            message = null;
                        } else {
                            try {
                                message = (Boolean) this.ackSender.retract(node, serverPlannedId, maintenancePlanned.getTicket());
                            } catch (Throwable error) {
                                onError.invoke(error);
                                // Only an I/O failure yields false. Other errors count as handled.
                                return !(error instanceof IOException);
                            }
                        }

                        // Already delivered: insert it as a letter.
                        if (Intrinsics.b(message, Boolean.FALSE)) {
                            // The letter is placed at the planned time or now, whichever is
                            // earlier.
                            insertLetter(maintenancePlanned, Math.min(maintenancePlanned.getDeliverAt(), System.currentTimeMillis()), 1);
                            return true;
                        }

                        // Detach the server copy, then send it again below.
                        maintenancePlanned.setServerId(null);
                        maintenancePlanned.setNode(null);
                        maintenancePlanned.setTicket(null);

                        bumpRevision();
                        // The break leaves the switch only after finally has released the id, so
                        // deliver() below can claim it again. Returning from inside the try would
                        // skip the resend.
                        break;
                    }

                    // No server id means there is nothing to renew.
                    return true;
                } finally {
                    this.inFlight.remove(value);
                }
            }

            case 2:
                break;

            default:
                throw new B4.B_2(0);
        }

        try {
            deliver(value);
        } catch (Throwable maintenanceError) {
            onError.invoke(maintenanceError);
            if (maintenanceError instanceof IOException) {
                return false;
            }
        }
        return true;
    }

    public final void bumpRevision() {
        // The counter moves only after save() returns. If save throws, revision is unchanged.
        this.progress.b();
        revision.setValue(((Number) revision.getValue()).intValue() + 1);
    }

    /** Tries to cancel the server copy of a planned letter. DONE when the server dropped it or
     *  there is none, ALREADY_SENT when it was delivered meanwhile, FAILED otherwise. */
    public final SendStatus trySend(Store.Planned existingPlanned) {
        ActionCallbacks cancel = this.onFailure;
        String id = existingPlanned.getId();

        // Never waits: an id already being sent or cancelled fails at once.
        if (this.inFlight.contains(id)) {
            return SendStatus.FAILED;
        }

        Long planned = existingPlanned.getServerId();

        if (planned == null) {
            return SendStatus.DONE;
        }

        String node = existingPlanned.getNode();

        // A node or a ticket is needed to address the retract. With neither, the cancel fails at
        // the end.
        if ((node != null || existingPlanned.getTicket() != null)) {
            // add() claims the id. If another call claimed it since the check above, this one
            // fails.
            if (!this.inFlight.add(existingPlanned.getId())) {
                return SendStatus.FAILED;
            }

            try {
                Boolean accepted;
                try {
                    accepted = (Boolean) this.ackSender.retract(node, planned, existingPlanned.getTicket());
                } catch (Throwable error) {
                    this.onError.invoke(error);
                    // Each failure path reports its own message id through onFailure.
                    cancel.invoke(2131820934);
                    return SendStatus.FAILED;
                }

                if (accepted == null) {
                    cancel.invoke(2131820935);
                    return SendStatus.FAILED;
                }

                if (accepted.equals(Boolean.TRUE)) {
                    return SendStatus.DONE;
                }

                if (!accepted.equals(Boolean.FALSE)) {
                    throw new B4.B_2(0);
                }

                // Delivered meanwhile, so the entry becomes a letter at the earlier of its planned
                // time and now.
                insertLetter(existingPlanned, Math.min(existingPlanned.getDeliverAt(), System.currentTimeMillis()), 1);
                cancel.invoke(2131820931);
                return SendStatus.ALREADY_SENT;
            } finally {
                this.inFlight.remove(existingPlanned.getId());
            }
        }

        return SendStatus.FAILED;
    }

}
