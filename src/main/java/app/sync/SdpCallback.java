/*
 * Drives the answering side of a WebRTC offer/answer exchange in two steps. Step 1 runs once the
 * remote offer is set: it applies queued ICE candidates and requests an answer with a step 0
 * callback. Step 0 runs once that answer exists: it becomes the local description, is sent as
 * "answer" over signaling, and pending candidates are flushed.
 */
package app.sync;

import java.util.ArrayList;
import java.util.Iterator;

import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class SdpCallback extends NotificationHelper {
    public final int step;
    public final CallManager owner;
    public final RetryPolicy offer;
    public SdpCallback(CallManager owner, RetryPolicy offer, int step) {
        super();
        this.step = step;
        this.owner = owner;
        this.offer = offer;
    }

    @Override
    public void onSetSuccess() {
        // Only step 1 acts here. Step 0 never reaches this method, because setLocalDescription is
        // given a plain NotificationHelper instead of an SdpCallback.
        switch (step) {
            case 1:

      this.owner.autoMicEnabled = true;
      ArrayList queued = this.owner.queuedSignals;
      Iterator iterator = queued.iterator();

      while (iterator.hasNext()) {
        IceCandidate candidate = (IceCandidate)iterator.next();
        PeerConnection connection = this.owner.peerConnection;
        if (connection != null) {
          connection.addIceCandidate(candidate);
        }
      }

      queued.clear();
      // createAnswer needs the remote offer to be set already, which is why it is issued only from
      // this success callback.
      PeerConnection connection = this.owner.peerConnection;
      if (connection != null) {

        connection.createAnswer(new SdpCallback(this.owner, this.offer, 0), new MediaConstraints());
      }
            break;
        }
    }

    @Override
    public void onCreateSuccess(SessionDescription sdp) {
        switch (step) {
            case 0:
                PeerConnection connection = this.owner.peerConnection;
                if (connection != null) {

                    connection.setLocalDescription(new NotificationHelper(), sdp);
                }

                SignalSender signaling = this.owner.signaling;
                if (signaling != null) {

                    // offer.exhausted is sent with the answer; it is the same flag that decided in
                    // AnswerCallCoroutine whether the camera was started.
                    signaling.send("answer", sdp.description, this.offer.exhausted, null);
                }

                CallManager.flushPendingCandidates(this.owner);
            break;
                    // Any other step falls back to the base callback's handling.
                    default:
                        super.onCreateSuccess(sdp);
                        break;
        }
    }
}
