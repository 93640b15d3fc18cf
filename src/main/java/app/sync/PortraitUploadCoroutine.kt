/*
 * Stores a new portrait on the local book and persists it, then uploads the sealed attachment
 * under a random hex id. After the upload it records the id, key and digest and polls. Any failure
 * is shown as a message and not thrown, and the local portrait stays saved even if the upload
 * fails.
 */
package app.sync

import im.amika.core.Attachments
import im.amika.core.BlindRsa
import im.amika.core.Chain
import im.amika.core.Server

internal suspend fun portraitUploadCoroutine(sync: ChatSync, portrait: ByteArray, attachment: ByteArray) {
    val server = sync.server
    // Without a loaded book, nothing is stored or sent.
    val book = sync.book ?: return
    book.me.portrait = portrait
    sync.persist()
    try {
        val sealed = Attachments.seal(attachment)
        var id = Chain.hex(BlindRsa.random(16))
        try {
            server.putPortrait(sealed.ciphertext, book.token, id)
        } catch (e: Server.Trouble) {
            // On a conflict the upload is retried once under a fresh id.
            if (e.code != 409) throw e
            id = Chain.hex(BlindRsa.random(16))
            server.putPortrait(sealed.ciphertext, book.token, id)
        }
        sync.setPortraitId(book.uin, id)
        book.me.portraitKey = sealed.key
        book.me.portraitDigest = sealed.digest
        sync.pollSuspend()
    } catch (error: Throwable) {
        sync.showMessage(sync.describeError(error))
    }
}
