/*
 * Looks up a talk by id through ChatSync and passes it to consumer only when it is found.
 */
package app.ui

import app.sync.ChatSync
import im.amika.core.Store

private class TalkLoader2(
    private val repository: ChatSync,
    private val talkId: Int,
    private val consumer: suspend (Store.Talk) -> Unit
) {
    suspend fun run() {
        val talk = repository.findTalk(talkId)
        if (talk != null) consumer(talk)
    }
}
