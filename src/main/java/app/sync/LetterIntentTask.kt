/*
 * Sends a letter from a broadcast after syncing the store, and finishes the pending result in all
 * cases, including failures.
 */
package app.sync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal suspend fun letterIntentTask(context: Context, talkId: Int, intent: Intent, address: String, pendingResult: BroadcastReceiver.PendingResult) {
    try {
        val service = ChatStore.getInstance(context)
        service.syncOnce()
        service.runSync()
        service.findTalk(talkId)?.let { talk ->
            val original = intent.getStringExtra("to")?.let { id -> talk.letters.find { it.id == id } }
            service.sendLetterTo(talk, address, original)
            if (original != null) service.markRead(talk)
        }
    } finally {
        pendingResult.finish()
    }
}
