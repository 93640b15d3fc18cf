/*
 * Watches snapshot state read through SpeedLambda on the voice recorder and passes every new value
 * to a StringPairCollector for this chat and talk, running until cancelled.
 */
package app.ui

import androidx.compose.runtime.snapshotFlow
import app.sync.ChatSync
import app.sync.SpeedLambda
import app.sync.VoiceRecorder
import im.amika.core.Store

class TalkFlowCollector(
    private val controller: VoiceRecorder,
    private val chat: ChatSync,
    private val talk: Store.Talk
) {
    suspend fun run() {
        snapshotFlow(SpeedLambda(controller, 2)).collect(StringPairCollector(chat, talk))
    }
}
