/*
 * Runs one blind signature round. The message is blinded under the public key, the key holder
 * signs only the blinded value, and finalizing with the blinding inverse gives a signature that
 * verifies for that message alone.
 */
package im.amika.core

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BlindRsaTest {
    @Test
    fun unblindedSignatureVerifiesForItsMessageOnly() {
        val key = BlindRsa.PrivateKey.generate()!!
        val message = "token".toByteArray()
        val blinded = BlindRsa.blind(message, key.public)!!
        val blindSignature = BlindRsa.sign(blinded.blinded, key)!!
        val signature = BlindRsa.finalize(message, blindSignature, blinded.inverse, key.public)
        assertNotNull(signature)
        assertTrue(BlindRsa.verify(message, signature!!, key.public))
        assertFalse(BlindRsa.verify("other".toByteArray(), signature, key.public))
        // The signer saw only the blinded value, which is not the signature of the message.
        assertFalse(BlindRsa.verify(message, blindSignature, key.public))
        // A second blinding's inverse does not match the one the signature was made under, so
        // finalize returns null.
        val wrongBlind = BlindRsa.blind(message, key.public)!!
        assertNull(BlindRsa.finalize(message, blindSignature, wrongBlind.inverse, key.public))
        // The stored form of the private key must restore to a key.
        assertNotNull(BlindRsa.PrivateKey.restore(key.stored()))
    }
}
