/*
 * Checks the attachment helpers by calling them directly with fixed inputs. It seals a file into
 * ciphertext, key and digest and opens it back, and cleans a sender's file name before it travels.
 * It also maps each attachment kind to a wire word plus loop and sticker flags, and back.
 */
package im.amika.core

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** Sending files, photos and albums (J16–J18): sealing, the name that travels, and each kind on the wire. */
class AttachmentsTest {
    @Test
    fun aSealedFileOpensOnlyWhenItsCiphertextMatchesTheDigest() {
        val plain = "holiday photo".toByteArray()
        val sealed = Attachments.seal(plain)
        assertArrayEquals(plain, Attachments.open(sealed.ciphertext, sealed.key, sealed.digest))
        // Raising the last ciphertext byte by one keeps the length, so only the digest comparison
        // can catch the change.
        val changed = sealed.ciphertext.copyOf().also { it[it.size - 1] = (it[it.size - 1] + 1).toByte() }
        assertThrows(Attachments.Forged::class.java) { Attachments.open(changed, sealed.key, sealed.digest) }
        // The digest is checked before the key is even tried.
        assertThrows(Attachments.Forged::class.java) { Attachments.open(sealed.ciphertext, ByteArray(32), ByteArray(32)) }
    }

    @Test
    fun aNameLosesFoldersControlsColonsAndEdgeDotsAndKeepsAShortExtensionWhenCut() {
        assertEquals("report.pdf", Attachments.cleanName("C:\\Users\\ann/docs\\re:po\u0000rt.pdf"))
        assertEquals("hidden", Attachments.cleanName(" ..hidden. "))
        assertNull(Attachments.cleanName(" ... "))
        assertNull(Attachments.cleanName(null))
        // With 130 letters before the dot the name is cut to 120 characters. The 4-character .pdf
        // keeps 116 letters, the 16-character extension keeps 104, and the 17-character one is
        // dropped so only letters remain.
        val a = "a".repeat(130)
        assertEquals("a".repeat(116) + ".pdf", Attachments.cleanName("$a.pdf"))
        assertEquals("a".repeat(104) + ".abcdefghijklmno", Attachments.cleanName("$a.abcdefghijklmno"))
        assertEquals("a".repeat(120), Attachments.cleanName("$a.abcdefghijklmnop"))
        assertEquals("a".repeat(120), Attachments.cleanName("a".repeat(120)))
    }

    @Test
    fun gifsAndStickersRideAsVideoAndImageAndComeBackByTheirFlags() {
        val kinds = Attachments.Kind
        // Neither gif nor sticker has a wire word of its own, so the round trip over every kind
        // shows the loop and sticker flags are what bring them back.
        assertEquals(listOf("video", "image", "voice"), listOf(kinds.gif, kinds.sticker, kinds.voice).map { kinds.wire(it) })
        for (kind in listOf(kinds.file, kinds.image, kinds.video, kinds.voice, kinds.circle, kinds.gif, kinds.sticker)) {
            assertEquals(kind, kinds.of(kinds.wire(kind), kinds.loops(kind), kinds.sticker(kind)))
        }
        // Flags that fit no single kind still resolve: video with both flags set reads as gif.
        assertEquals(kinds.gif, kinds.of("video", loops = true, sticker = true))
        assertEquals(kinds.image, kinds.of("image", loops = false, sticker = false))
    }
}
