/*
 * Mutes the talk's uin when the flag's second value is false and unmutes it when true.
 */
package app.sync

import im.amika.core.Store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun notifyTalk(session: ChatSync, talk: Store.Talk, flag: Pair<*, Boolean>) {
	val enabled = flag.second
	withContext(Dispatchers.IO) {
		session.setMuted(talk.uin, !enabled)
	}
}
