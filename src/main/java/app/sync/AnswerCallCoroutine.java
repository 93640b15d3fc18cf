/*
 * Answers an incoming call offer held by ChatSync's call session, but only once the chat has a
 * book. It gathers relays, and if missingTurn rejects them it shows a message and posts an action
 * instead of answering. Otherwise, when the session state is a RetryPolicy and callToken holds a
 * remote SDP, it stops the audio router and arms a 25-second timeout. It then builds the peer
 * connection, starts media and sets that SDP as the remote offer. The SdpCallback with step 1
 * carries on from there to create and send the answer.
 */
package app.sync;

import android.content.Context;
import android.os.Handler;

import im.amika.core.Store;

import java.util.ArrayList;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;


public final class AnswerCallCoroutine extends f4.i_2 implements m4.e_2 {

    /**
     * g builds a fresh instance through a with the same owner and runs its body at once with Unit,
     * returning Unit.
     */
    @Override
    public final Object g(Object scope, Object completion) {
        AnswerCallCoroutine coroutine = (AnswerCallCoroutine) a((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope);
        kotlin.Unit unit = Z3.p_2.a;
        coroutine.l(unit);
        return unit;
    }

    public final ChatSync owner;

    public AnswerCallCoroutine(ChatSync owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object outcome) {
        N4.d_2.z(outcome);
        ChatSync chat = this.owner;
        Store.Book book = chat.book;
        kotlin.Unit unit = Z3.p_2.a;
        // Without a book nothing else runs: no relays are gathered and no call state is touched.
        if (book == null) {
            return unit;
        }

        Store.Talk talk = chat.activeTalk;
        if (talk != null) {
            Context stuff = chat.stuff;
            int uin = talk.getUin();
            new V1.N_2(stuff).a(uin + 1000000);
        }

        // The same relays list feeds both missingTurn and createPeerConnection, so the connection
        // is built from the list that passed the check.
        ArrayList relays = ChatSync.gatherRelays(chat);
        if (ChatSync.missingTurn(chat, relays)) {
            chat.showMessage(chat.getText(2131820576));
            chat.mainHandler.post(new ActionRunner(chat, 24));
            return unit;
        }

        CallManager call = chat.callSession;
        CallState state = call.getCallState();
        // Only a RetryPolicy state carries the attempts and flag used below; any other state, or a
        // null callToken, leaves the call untouched.
        RetryPolicy offer = state instanceof RetryPolicy ? (RetryPolicy) state : null;
        if (offer != null) {
            String remoteSdp = call.callToken;
            if (remoteSdp != null) {
                call.audioRouter.stop();
                boolean isVideoCall;
                call.publishState(new CountedFlag(offer.attempts, isVideoCall = offer.exhausted));
                Runnable pending = call.pendingRunnable;
                Handler handler = call.mainHandler;
                // Any earlier pending runnable is removed before the new one is stored and posted,
                // so at most one timeout is armed; it fires after 25000 ms unless something
                // removes it first.
                if (pending != null) {
                    handler.removeCallbacks(pending);
                }

                handler.postDelayed(call.pendingRunnable = new TimeoutRunnable(call, call.callerName, 2), 25000L);

                call.createPeerConnection(relays);
                call.startMicrophone();
                if (isVideoCall) {
                    call.startCamera();
                }

                call.setMicActive(isVideoCall);
                // setRemoteDescription needs the connection built by createPeerConnection above;
                // if it is still null, the offer is not applied and no answer follows.
                PeerConnection connection = call.peerConnection;
                if (connection != null) {
                    connection.setRemoteDescription(new SdpCallback(call, offer, 1), new SessionDescription(SessionDescription.Type.OFFER, remoteSdp));
                }
            }
        }

        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return new AnswerCallCoroutine(this.owner, completion);
    }
}
