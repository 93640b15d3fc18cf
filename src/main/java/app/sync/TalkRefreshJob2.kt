/*
 * Delegates a talk sync, with its notify flag, to ChatStore.syncTalk.
 */
package app.sync

import im.amika.core.Store

internal suspend inline fun talkRefreshJob2(service: ChatStore, talk: Store.Talk, notify: Boolean) = service.syncTalk(talk, notify)
