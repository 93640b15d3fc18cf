package app.sync;

import im.amika.core.Envelope;
import im.amika.core.Store;

/**
 * Sends one call step to the talk, off the main thread: the call's id, the step, its payload
 * (an SDP or a candidate), the video flag and the ending, under the envelope kind given ("call" or
 * "call_offer").
 */
public final class SignalTask implements Runnable {
    public final ChatSync sync;
    public final Store.Talk talk;
    public final String kind;
    public final String callId;
    public final String step;
    public final String payload;
    public final Boolean video;
    public final String ending;

    public SignalTask(ChatSync sync, Store.Talk talk, String kind, String callId, String step, String payload, Boolean video, String ending) {
        this.sync = sync;
        this.talk = talk;
        this.kind = kind;
        this.callId = callId;
        this.step = step;
        this.payload = payload;
        this.video = video;
        this.ending = ending;
    }

    @Override
    public final void run() {
        sync.trySend(talk, kind, Envelope.INSTANCE.call(callId, step, payload, video, ending), false);
    }
}
