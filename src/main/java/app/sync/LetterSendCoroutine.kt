/*
 * Suspending wrapper that forwards the talk, text and optional letter to sendLetterTo.
 */
package app.sync

import im.amika.core.Store

internal suspend fun letterSendCoroutine(sync: ChatSync, talk: Store.Talk, text: String, letter: Store.Letter?) {
    sync.sendLetterTo(talk, text, letter)
}
