package app.sync

import android.content.BroadcastReceiver
import android.content.Context

internal suspend fun receiverDeliveryTask(context: Context, talkId: Int, pendingResult: BroadcastReceiver.PendingResult) {
    try {
        val service = ChatStore.getInstance(context)
        service.syncOnce()
        val state = service.callSession.getCallState()
        // A live call for this talk is ended. Otherwise the decline waits for its offer, which the sync brings.
        val endedOrUnknown = state is IdleState || state is ToggleState
        if (!endedOrUnknown && service.callSession.whom == talkId) service.endCall()
        if (endedOrUnknown) { service.declinePendingUin = talkId; service.runSync() }
    } finally {
        // Runs even on failure, so the broadcast is always finished.
        pendingResult.finish()
    }
}
