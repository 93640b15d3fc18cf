/*
 * Tests that Mnemonic.INSTANCE.fresh draws twelve words from its 2048-word list, and that the
 * words' bits rebuild entropy whose SHA-256 matches the closing bits.
 */
package im.amika.core

import org.junit.Assert.assertEquals
import org.junit.Test
import java.security.MessageDigest

class MnemonicTest {
    @Test
    fun freshPhraseCarriesTheChecksumOfItsEntropy() {
        val words = Mnemonic.INSTANCE.words
        assertEquals(2048, words.size)
        val phrase = Mnemonic.INSTANCE.fresh()
        assertEquals(12, phrase.size)
        // 12 words of 11 bits: 128 bits of entropy, then the top 4 bits of its SHA-256.
        val bits = phrase.joinToString("") { word ->
            val index = words.indexOf(word)
            check(index >= 0) { "$word is not in the list" }
            // Each word's list index becomes an 11-bit string, 132 bits in all.
            index.toString(2).padStart(11, '0')
        }
        // The first 128 bits regroup into 16 bytes, most significant bit first.
        val entropy = ByteArray(16) { bits.substring(it * 8, it * 8 + 8).toInt(2).toByte() }
        // Infix calls run left to right, so the first digest byte is masked to 0..255 and shifted
        // right by 4, leaving its top four bits.
        val checksum = MessageDigest.getInstance("SHA-256").digest(entropy)[0].toInt() and 0xff ushr 4
        assertEquals(checksum, bits.substring(128).toInt(2))
    }
}
