/*
 * Sends a non-empty draft through onSend only on the Unlock screen, then clears it.
 */
package app.sync

import G0.t3_2

class SendPendingJob(
    private val app: ChatSync,
    private val onSend: t3_2,
) {
    suspend fun run() {
        val draft = app.draft
        if (draft.value.isNotEmpty() && app.currentScreen() is Unlock) {
            t3_2.b(onSend, draft.value)
            app.setDraftText("")
        }
    }
}
