/*
 * Observes WebRTC SDP creation, where kind picks the role. Kinds 0, 1 and 2 set the created
 * description as local and then signal it as "offer", "restart" or "answer". The offer and answer
 * paths also flush pending candidates, and only the answer path marks the call connected. Kind 3
 * reacts to a successful set by creating an answer through a new kind-2 observer. withVideo is
 * forwarded with every signal.
 */
package app.sync;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class SdpCreateObserver extends NotificationHelper {
    public final int kind;
    public final CallManager call;
    public final boolean withVideo;

    public SdpCreateObserver(CallManager callManager, boolean z, int i) {
        this.kind = i;
        this.call = callManager;
        this.withVideo = z;
    }

    @Override
    public void onCreateSuccess(SessionDescription sdp) {
        switch (kind) {
            case 0:
                n4.j_2.f(sdp, "sdp");
                CallManager callManager = call;
                PeerConnection peerConnection = callManager.peerConnection;
                if (peerConnection != null) {
                    // A fresh NotificationHelper observes the set, and signaling goes ahead
                    // without waiting for the set's result.
                    peerConnection.setLocalDescription(new NotificationHelper(), sdp);
                }
                SignalSender signalSender = callManager.signaling;
                if (signalSender != null) {
                    // The signaling step is skipped when no sender exists, but candidates are
                    // still flushed below.
                    signalSender.send("offer", sdp.description, this.withVideo, null);
                }
                CallManager.flushPendingCandidates(callManager);
                return;
            case 1:
                n4.j_2.f(sdp, "sdp");
                CallManager callManager2 = call;
                PeerConnection peerConnection2 = callManager2.peerConnection;
                if (peerConnection2 != null) {
                    peerConnection2.setLocalDescription(new NotificationHelper(), sdp);
                }
                SignalSender signalSender2 = callManager2.signaling;
                if (signalSender2 != null) {
                    // The restart path neither flushes candidates nor calls onConnected.
                    signalSender2.send("restart", sdp.description, this.withVideo, null);
                    return;
                }
                return;
            case 2:
                n4.j_2.f(sdp, "sdp");
                CallManager callManager3 = call;
                PeerConnection peerConnection3 = callManager3.peerConnection;
                if (peerConnection3 != null) {
                    peerConnection3.setLocalDescription(new NotificationHelper(), sdp);
                }
                SignalSender signalSender3 = callManager3.signaling;
                if (signalSender3 != null) {
                    signalSender3.send("answer", sdp.description, this.withVideo, null);
                }
                CallManager.flushPendingCandidates(callManager3);
                // Candidates are flushed before the call is marked connected.
                CallManager.onConnected(callManager3);
                return;
            default:
                // Kind 3 and any other kind fall through to the superclass handler for created
                // descriptions.
                super.onCreateSuccess(sdp);
                return;
        }
    }

    @Override
    public void onSetSuccess() {
        switch (kind) {
            case 3:
                CallManager callManager = this.call;
                PeerConnection peerConnection = callManager.peerConnection;
                if (peerConnection != null) {
                    // Kind 3 chains into kind 2, so the created answer is set locally and sent as
                    // "answer"; a null peerConnection makes this a no-op.
                    peerConnection.createAnswer(new SdpCreateObserver(callManager, this.withVideo, 2), new MediaConstraints());
                    return;
                }
                return;
            // Every kind except 3 ignores set-success events.
            default:
                return;
        }
    }
}
