/*
 * Decides whether the microphone should transmit by combining the muted flag with an optional
 * VoiceGate, and reports each change of that decision to the callback. The constructor starts a
 * dedicated HandlerThread and a Handler on its looper. applyState syncs the WebRTC track's enabled
 * state with muted and records whether the gate is closed. Once closed is set, it does nothing.
 */
package app.sync;

import android.os.Handler;
import android.os.HandlerThread;

import im.amika.core.VoiceGate;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import org.webrtc.AudioTrack;

public final class MicGate {
    public boolean audioEnabled;
    public boolean closed;
    public volatile boolean gateClosed;
    public Boolean lastEnabled;
    public final kotlin.jvm.functions.Function1 callback;
    public VoiceGate gate;
    public final Handler handler;
    public boolean muted;
    public volatile boolean paused;
    public final HandlerThread thread;
    public final AudioTrack track;

    public MicGate(AudioTrack track, kotlin.jvm.functions.Function1 callback) {
        this.track = track;
        this.callback = callback;
        HandlerThread handlerThread = new HandlerThread("nimbus-mic");
        handlerThread.start();
        this.thread = handlerThread;
        this.handler = new Handler(handlerThread.getLooper());
        // Starts true, so the first applyState with muted set turns the track off.
        this.audioEnabled = true;
    }

    public final void applyState() {
        if (this.closed) {
            return;
        }
        
        VoiceGate voiceGate = this.gate;
        // A missing gate counts as open, so muted alone then decides transmission.
        boolean isOpen = (voiceGate == null || voiceGate.getOpen() != false) ? true : false;
        boolean shouldTransmit = !this.muted && isOpen;

        if (this.audioEnabled != (!this.muted)) {
            try {
                this.track.setEnabled(!this.muted);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            this.audioEnabled = !this.muted;
        }

        VoiceGate voiceGate2 = this.gate;
        this.gateClosed = voiceGate2 != null && voiceGate2.getOpen() == false;

        // lastEnabled starts null, so the first call always reports; after that only changes are
        // reported.
        if (!Intrinsics.areEqual(this.lastEnabled, Boolean.valueOf(shouldTransmit))) {
            this.lastEnabled = Boolean.valueOf(shouldTransmit);
            this.callback.invoke(Boolean.valueOf(shouldTransmit));
        }
    }
}
