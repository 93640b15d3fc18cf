/*
 * Forwards the talk and flag to the store's syncTalk and suspends.
 */
package app.sync

import im.amika.core.Store

class TalkToggleJob(
    private val repo: ChatStore,
    private val talk: Store.Talk,
    private val flag: Boolean,
) {
    suspend fun run(): Unit = repo.syncTalk(talk, flag)
}
