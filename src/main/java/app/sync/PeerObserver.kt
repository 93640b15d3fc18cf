package app.sync

import im.amika.core.Path
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.RtpTransceiver
import org.webrtc.VideoTrack

/**
 * Follows the call's peer connection: local candidates go to signalling (held back until the offer
 * or answer has gone out), the remote video track is kept, and the call state follows the
 * connection as it comes, drops and returns.
 */
class PeerObserver(private val call: CallManager) : PeerConnection.Observer {

    override fun onIceCandidate(candidate: IceCandidate) {
        val text = Path.INSTANCE.write(candidate.sdp, candidate.sdpMLineIndex, candidate.sdpMid)
        synchronized(call.pendingCandidates) {
            if (!call.candidatesFlushed) {
                call.pendingCandidates.add(text)
                return
            }
        }
        call.signaling?.send("candidate", text, null, null)
    }

    override fun onTrack(transceiver: RtpTransceiver) {
        val track = transceiver.receiver.track() as? VideoTrack ?: return
        call.mainHandler.post { call.remoteVideoTrack = track }
    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
        call.mainHandler.post { changed(newState) }
    }

    private fun changed(newState: PeerConnection.PeerConnectionState) {
        when (newState) {
            PeerConnection.PeerConnectionState.CONNECTED -> when (val state = call.getCallState()) {
                // The first connection: the connect timeout and the ringback end, the call runs
                // from now.
                is CountedFlag -> {
                    call.pendingRunnable?.let { call.mainHandler.removeCallbacks(it) }
                    call.pendingRunnable = null
                    call.audioRouter.stop()
                    if (!call.audioRouteActive) call.startAudioRouting(state.flag)
                    call.publishState(RetryBackoff(state.count, state.flag, System.currentTimeMillis()))
                }
                is RetryTiming -> CallManager.onConnected(call)
                else -> {}
            }
            PeerConnection.PeerConnectionState.DISCONNECTED, PeerConnection.PeerConnectionState.FAILED -> {
                val state = call.getCallState() as? RetryBackoff ?: return
                // A running call that drops is recovered; the start time is kept.
                call.publishState(RetryTiming(state.attempts, state.exhausted, state.delayMillis))
                call.reconnectAttempts = 0
                val task = ReconnectTask(call)
                call.reconnectTask?.let { call.mainHandler.removeCallbacks(it) }
                call.reconnectTask = task
                call.mainHandler.postDelayed(task, ReconnectTask.DELAY_MS)
            }
            else -> {}
        }
    }
}

/**
 * Tries to bring a dropped call back: the caller restarts ICE with a new offer, up to three times,
 * [DELAY_MS] apart; after that the call ends as failed.
 */
class ReconnectTask(private val call: CallManager) : Runnable {
    override fun run() {
        val state = call.getCallState() as? RetryTiming ?: return
        if (call.reconnectAttempts >= ATTEMPTS) {
            TimeoutRunnable(call, call.callerName, 1).run()
            return
        }
        call.reconnectAttempts++
        if (call.isCaller) {
            call.peerConnection?.createOffer(SdpCreateObserver(call, state.exhausted, 1), org.webrtc.MediaConstraints())
        }
        call.mainHandler.postDelayed(this, DELAY_MS)
    }

    companion object {
        const val ATTEMPTS = 3
        const val DELAY_MS = 8_000L
    }
}
