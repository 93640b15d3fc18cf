/*
 * Four-argument function bound to a chat sync. Mode 0 wraps a call-signalling step in a SignalTask
 * for the sync's active talk and queues it on the sync's executor. Any other mode sends a message
 * payload to a uin synchronously. If the server returns nothing, it falls back to the sync's retry
 * path with a ServerRequest.
 */
package app.sync;

import kotlin.jvm.functions.Function4;
import checks.Intrinsics;
import im.amika.core.Server;
import im.amika.core.Store;
import stdlib.Pair;
import kotlin.Unit;

public final class SignalSender implements Function4 {
    public final int mode;
    public final ChatSync sync;

    public SignalSender(ChatSync chatSync, int i) {
        this.mode = i;
        this.sync = chatSync;
    }

    /** Sends one call step: the step's name, its payload, the video flag and the ending. */
    public final void send(String step, String body, Boolean video, String ending) {
        invoke(step, body, video, ending);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.mode) {
            case 0: {
                String step = (String) first;
                String body = (String) second;
                Boolean done = (Boolean) third;
                String res = (String) fourth;
                Intrinsics.checkNotNullParameter(step, "step");
                ChatSync sync = this.sync;
                Store.Talk talk = sync.activeTalk;
                // Without an active talk, the step is dropped and Unit is returned.
                if (talk != null) {
                    // Only the step named "offer" is sent as call_offer; any other step name goes
                    // out as call.
                    String kind = step.equals("offer") ? "call_offer" : "call";
                    String sessionId = sync.callSession.callerName;
                    SignalTask task = new SignalTask(sync, talk, kind, sessionId, step, body, done, res);
                    // The task runs on the executor, so invoke returns before it completes.
                    sync.executor.execute(task);
                }
                return Unit.INSTANCE;
            }
            default: {
                int uin = (Integer) first;
                byte[] payload = (byte[]) second;
                boolean burn = (Boolean) third;
                Long lifetime = (Long) fourth;
                Intrinsics.checkNotNullParameter(payload, "payload");
                ChatSync sync;
                ChatSync owner = sync = this.sync;
                // On success, the sent record is paired with an empty string. On a null result,
                // retry's return value is cast to a Pair, so retry must yield one.
                Server.Sent sent = ChatSync.send(sync, uin, "message", payload, burn, lifetime, null, null, 96);
                return sent != null ? new Pair(sent, "") : (Pair) owner.retry(new ServerRequest(uin, payload, burn, lifetime));
            }
        }
    }
}
