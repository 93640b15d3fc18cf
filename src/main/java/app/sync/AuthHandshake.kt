/*
 * Starts an encrypted chat with another user by number. It fetches that user's key bundle, checks
 * it against any chat already stored, builds a ratchet session and sends a sealed "auth_request".
 * It then opens a local room marked as waiting and stores the session and handler under a per-room
 * lock. Last, it records the request text as the first outgoing letter and persists. Any exception
 * during these steps is shown to the user as a message.
 */
package app.sync

import app.ui.TalkNameKt.uinText
import im.amika.core.Crypto
import im.amika.core.Envelope
import im.amika.core.Known
import im.amika.core.Ratchet
import im.amika.core.Sessions
import im.amika.core.Store
import java.util.Arrays

// Opens a chat with another user: checks the offered identity key, starts a
// ratchet session and sends the sealed "auth_request".
class AuthHandshake(
    private val talkSync: ChatSync,
    private val roomKey: Int,
    private val body: String,
) {
    fun run() {
        val bookst = talkSync.book ?: return
        val key = talkSync.identityKey ?: return
        // A request to one's own number is refused before any network call.
        if (roomKey == bookst.uin) {
            talkSync.showMessage(talkSync.getText(R.string.auth_own_profile))
            return
        }
        try {
            val bundle = talkSync.fetchBundle(roomKey)
            var austerity = bookst.talk(roomKey)
            val existingKnown = austerity?.known?.signing
            // With a stored signing key, verification is needed only when the fetched key differs.
            // With an existing chat but no stored key, verification is always needed. Only an
            // explicit true result lets either of these cases continue.
            if (if (existingKnown != null) !Arrays.equals(existingKnown, bundle.identityKey) else austerity != null) {
                // A changed key, or a chat without a known key, must be verified.
                if (talkSync.verifyWithTimeout(roomKey, bundle.identityKey) != true) {
                    talkSync.showMessage(talkSync.getText(R.string.no_such_user))
                    return
                }
            } else if (existingKnown == null && talkSync.verifyWithTimeout(roomKey, bundle.identityKey) == false) {
                talkSync.showMessage(talkSync.getText(R.string.no_such_user))
                return
            }
            if (austerity != null && Known.check(austerity.known, bundle.identityKey, bundle.identityDHKey) == Known.Verdict.Changed) {
                talkSync.markKeyChanged(austerity)
            }
            // The ratchet is seeded from the secret of the initiation against the bundle and from
            // the bundle's signed prekey.
            val sent = Ratchet.INSTANCE.initiate(key, bundle)
            val seed = sent.secret
            val state = Ratchet.INSTANCE.start(seed, bundle.signedPrekey)
            val id = Envelope.fresh()

            talkSync.saveContactFeatures(roomKey, bundle.features)
            val inner = ChatSync.addFeatures(Envelope.authRequest(body, talkSync.displayName(), id))
            val signedInner = talkSync.attachPassData("auth_request", roomKey, inner)
            val boxed = Ratchet.INSTANCE.encrypt(signedInner, state)
            val boxedCiphertext = Crypto.agreementPublicKey(key)
            // The sealed envelope carries the initiation, the encrypted request, the sender's
            // agreement public key and the pair of signing public key and binding.
            val sealed = Envelope.sealed(
                sent,
                boxed,
                boxedCiphertext,
                Pair(Crypto.signingPublicKey(key),
                    Crypto.binding(key)),
            )
            // Falls back to the server connection when the first send path returns nothing.
            val relayed =
                talkSync.send(roomKey, "auth_request", sealed, agreementKey = bundle.identityDHKey, senderKey = bundle.identityKey) != null
            if (!relayed) talkSync.server.send(roomKey, "auth_request", sealed, bookst.token)
            val name = uinText(roomKey)
            val room = bookst.open(roomKey, name)
            // The room stays marked as waiting once opened.
            room.waiting = true
            Known.check(room.known, bundle.identityKey, bundle.identityDHKey)
            talkSync.bindAgreement(room, bundle)
            talkSync.live.watch(a4.n_2.K(roomKey))
            // The per-room lock makes the session replacement and the handler registration happen
            // together.
            synchronized(talkSync.lockFor(roomKey)) {
                Sessions.INSTANCE.replace(room, state, null)
                talkSync.handlers[roomKey] = sent
            }
            room.letters.add(
                Store.Letter(id, true, System.currentTimeMillis(), body),
            )
            // seen is set to the full letter count, so the request just added is counted as seen.
            room.seen = room.letters.size
            talkSync.persist()
        } catch (e: Throwable) {
            talkSync.showMessage(talkSync.describeError(e))
        }
    }
}
