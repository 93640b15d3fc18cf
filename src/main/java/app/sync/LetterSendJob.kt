/*
 * Delegates sending a letter in a talk to ChatStore.sendLetter.
 */
package app.sync

import im.amika.core.Store

internal suspend inline fun letterSendJob(service: ChatStore, talk: Store.Talk, letter: Store.Letter, notify: Boolean) = service.sendLetter(talk, letter, notify)
