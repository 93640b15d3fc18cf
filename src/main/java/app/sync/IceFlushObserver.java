/*
 * Applies the ICE candidates queued on a CallManager once a description has been set successfully,
 * then reports the call as connected through CallManager.onConnected.
 */
package app.sync;

import java.util.ArrayList;
import java.util.Iterator;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

public final class IceFlushObserver extends NotificationHelper {
    public final CallManager call;

    public IceFlushObserver(CallManager call) {
        this.call = call;
    }
    @Override
    public final void onSetSuccess() {
                    CallManager call = this.call;
                    call.autoMicEnabled = true;
                    // The queue is drained only on success because WebRTC does not accept
                    // candidates before the remote description is in place; the list is cleared
                    // afterwards so no candidate is added twice.
                    ArrayList queued = call.queuedSignals;
                    Iterator iterator = queued.iterator();

                    while (iterator.hasNext()) {
                        IceCandidate candidate = (IceCandidate) iterator.next();
                        PeerConnection connection = call.peerConnection;
                        if (connection != null) {

                            connection.addIceCandidate(candidate);
                        }
                    }

                    queued.clear();
                    CallManager.onConnected(call);
    }
}
