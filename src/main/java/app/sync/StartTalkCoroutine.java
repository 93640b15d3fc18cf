/*
 * Starts an outgoing call from a coroutine. l returns without starting anything if ChatSync has no
 * book, if the talk's uin does not reach the network, or if ChatSync.missingTurn rejects the
 * gathered relays, in which case an offline message is shown. Otherwise it records the active
 * talk, resets CallManager to the caller role, arms a 60-second timeout and plays a short tone. It
 * then builds the peer connection, starts the microphone and, for video, the camera, and finally
 * asks for an SDP offer.
 */
package app.sync;

import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.os.Handler;

import im.amika.R;
import im.amika.core.Envelope;
import im.amika.core.Saved;
import im.amika.core.Store;

import java.util.ArrayList;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

public final class StartTalkCoroutine extends f4.i_2 implements m4.e_2 {
    public final ChatSync chatSync;
    public final Store.Talk talk;
    public final boolean withVideo;

    public StartTalkCoroutine(ChatSync chatSync, kotlin.coroutines.Continuation continuation, Store.Talk talk, boolean withVideo) {
        super(2, continuation);
        this.chatSync = chatSync;
        this.talk = talk;
        this.withVideo = withVideo;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new StartTalkCoroutine(this.chatSync, continuation, this.talk, this.withVideo);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // Builds a fresh copy for the given continuation and runs it to completion, always
        // returning Z3.p_2.a whatever l yields.
        StartTalkCoroutine coroutine = (StartTalkCoroutine) a((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope);
        kotlin.Unit unit = Z3.p_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        ChatSync chatSync = this.chatSync;
        kotlin.Unit unit = Z3.p_2.a;
        if (chatSync.book == null) {
            return unit;
        }
        Saved saved = Saved.INSTANCE;
        Store.Talk talk = this.talk;
        if (!saved.reachesNetwork(talk.getUin())) {
            return unit;
        }
        ArrayList iceServers = ChatSync.gatherRelays(chatSync);
        if (ChatSync.missingTurn(chatSync, iceServers)) {
            chatSync.showMessage(chatSync.getText(R.string.error_working_offline));
            return unit;
        }
        chatSync.activeTalk = talk;
        int uin = talk.getUin();
        boolean withVideo = this.withVideo;
        String strFresh = Envelope.INSTANCE.fresh();
        CallManager callManager = chatSync.callSession;
        // A fresh callerName is set before the timeout is created, so TimeoutRunnable is built
        // with this call's name.
        callManager.callerName = strFresh;
        callManager.isCaller = true;
        callManager.reconnectAttempts = 0;
        callManager.publishState(new SizedState(uin, withVideo));
        Runnable runnable = callManager.pendingRunnable;
        Handler handler = callManager.mainHandler;
        // Any earlier timeout is cancelled first, so the manager has only one timeout pending.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        String str = callManager.callerName;
        Runnable timeout = new TimeoutRunnable(callManager, str, 0);
        callManager.pendingRunnable = timeout;
        handler.postDelayed(timeout, 60000L);
        callManager.startAudioRouting(withVideo);
        AudioTonePlayer audioTonePlayer = callManager.audioRouter;
        // One second of a 425 Hz tone with short fades, padded with silence to five seconds
        double d5 = 22050;
        // At 22050 samples per second, the tone fills i3 = 22050 samples of a 110250-sample
        // buffer, so the last four seconds stay zero.
        int i3 = (int) (1.0d * d5);
        float[] fArr = new float[(int) (5.0d * d5)];
        for (int i4 = 0; i4 < i3; i4++) {
            // The fade ramps over 220.5 samples at each end: sample 110 gets a factor of about
            // 0.5, and in the middle the factor is capped at 1, with 0.22 as the peak amplitude.
            double fade = Math.min(i4, i3 - i4) / (0.01d * d5);
            double wave = Math.sin(2670.353755551324d * i4 / d5) * 0.22d;
            fArr[i4] = (float) (Math.min(fade, 1.0d) * wave);
        }
        AudioAttributes audioAttributes = audioTonePlayer.talk;
        // The current tone is stopped before the new track is made; if createTrack returns null,
        // no tone plays but call setup goes on.
        audioTonePlayer.stop();
        AudioTrack audioTrackCreateTrack = AudioTonePlayer.createTrack(fArr, audioAttributes, true);
        if (audioTrackCreateTrack != null) {
            audioTonePlayer.urgent = audioTrackCreateTrack;
            try {
                audioTrackCreateTrack.play();
            } catch (Throwable th) {
                // A failure to play is handed to N4.d_2.g and does not stop call setup.
                N4.d_2.g(th);
            }
        }
        // The peer connection uses the same relay list that passed the check above, and it is
        // created before any media starts.
        callManager.createPeerConnection(iceServers);
        callManager.startMicrophone();
        if (withVideo) {
            callManager.startCamera();
        }
        callManager.setMicActive(withVideo);
        PeerConnection peerConnection = callManager.peerConnection;
        if (peerConnection != null) {
            // An offer is requested only when createPeerConnection left a non-null peerConnection.
            peerConnection.createOffer(new SdpCreateObserver(callManager, withVideo, 0), new MediaConstraints());
        }
        return unit;
    }
}
