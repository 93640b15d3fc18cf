/*
 * Stores an already encrypted file locally and adds it to a conversation as an outgoing letter,
 * then sends it. The ciphertext is saved under the media prefix plus a fresh envelope id, and the
 * letter carries key as its text.
 */
package app.sync

import im.amika.core.Envelope
import im.amika.core.Store

class UploadFileJob(
    private val app: ChatSync,
    private val talk: Store.Talk,
    private val ciphertext: ByteArray,
    private val key: String,
    private val mime: String,
    private val vidName: String?,
    private val poster: ByteArray?,
    private val vidRatio: Double,
    private val waveterm: ByteArray?,
) {
    suspend fun run() {
        // Without an identity key, nothing is saved or sent.
        val identity = app.identityKey ?: return
        // Prefers the app's current copy of the talk so the letter lands in the live list, falling
        // back to the given one.
        val liveTalk = app.findTalk(talk.uin) ?: talk
        val ce = Envelope.fresh()
        val p = "${app.mediaPrefix}$ce"
        app.storage.saveFile(p, ciphertext, identity)
        val eid = Envelope.fresh()
        val at = System.currentTimeMillis()
        val file = Store.File(p, ByteArray(0), ByteArray(0), mime, vidName, ciphertext.size, poster, vidRatio, waveterm, true)
        val letter = Store.Letter(eid, true, at, key, 0, file = file)
        liveTalk.letters.add(letter)
        // Sets seen to the new letter count, so all letters, this one included, count as seen
        // before persist and sendLetter run.
        liveTalk.seen = liveTalk.letters.size
        app.persist()
        app.sendLetter(liveTalk, letter)
    }
}
