// Stand-in for the push service (Firebase Cloud Messaging), which can't be had here: the node
// keeps each push it would send, the data map per push token, for a test to hand to the app's
// messaging service. The map holds only the wake box, sealed to the account's agreement key the
// way the app opens it (ephemeral X25519 key ‖ ChaCha20-Poly1305 under HKDF of the agreement).
package im.amika.relay

import org.bouncycastle.crypto.agreement.X25519Agreement
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.modes.ChaCha20Poly1305
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters
import org.bouncycastle.crypto.params.X25519PublicKeyParameters
import java.security.SecureRandom

internal object Push {
    /** The kinds of plain letter the app's messaging service tells of; others (receipts, profiles, …) wait for the live channel. */
    val kinds = setOf("message", "auth_request", "auth_accept", "call_offer")

    /** A sealed letter's node sees only its class; these classes wake the app, as the kind named. */
    private val wakes = mapOf("m" to "message", "r" to "call")

    fun wanted(letter: NodeState.Letter) = if (letter.kind == "sealed") letter.cls in wakes else letter.kind in kinds

    /** The push for [letter] to the holder of [agreementKey]: its wake box, with [badge] letters waiting. */
    fun of(letter: NodeState.Letter, agreementKey: ByteArray, badge: Int): Map<String, String> {
        val sealed = letter.kind == "sealed"
        val inner = obj("from" to letter.from, "kind" to (if (sealed) wakes[letter.cls] else letter.kind), "badge" to badge,
            "envelope" to b64(letter.envelope), "sealed" to sealed.takeIf { it }, "mid" to letter.mid)
        return mapOf("box" to b64(seal("amika/wake-box/v1", agreementKey, inner.toString().toByteArray())))
    }

    private fun seal(tag: String, recipient: ByteArray, plain: ByteArray): ByteArray {
        val eph = X25519PrivateKeyParameters(SecureRandom())
        val ephPub = eph.generatePublicKey().encoded
        val shared = ByteArray(32).also { X25519Agreement().apply { init(eph) }.calculateAgreement(X25519PublicKeyParameters(recipient, 0), it, 0) }
        val key = ByteArray(32).also {
            HKDFBytesGenerator(SHA256Digest()).apply { init(HKDFParameters(shared, sha256(ephPub, recipient), tag.toByteArray())) }.generateBytes(it, 0, 32)
        }
        val cipher = ChaCha20Poly1305().apply { init(true, AEADParameters(KeyParameter(key), 128, ByteArray(12), ephPub)) }
        val out = ByteArray(cipher.getOutputSize(plain.size))
        val written = cipher.processBytes(plain, 0, plain.size, out, 0)
        return ephPub + out.copyOf(written + cipher.doFinal(out, written))
    }
}
