/*
 * Tests the invite tree helpers. inviteSecrets reads a typed code into an id and a key, and
 * sealInvite/openInvite lock an Invite under a key. inviteBytes/inviteOf give the invite a single
 * byte encoding. TreeKeys.parse reads a JSON key set, and signed checks its signature and the
 * signer's authorization against a founder trust.
 */
package im.amika.core

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.SecureRandom
import java.util.Base64

/** The invite tree (J03): typed invite codes, opening an invite, and the signed token-key set. */
class TreeTest {
    private fun random(size: Int) = ByteArray(size).also { SecureRandom().nextBytes(it) }

    @Test
    fun aTypedCodeIsReadInAnyGroupingAndAnythingElseIsNoCode() {
        // The prefix, spaces, dashes and letter case are dropped, leaving the same 16 letters as
        // the compact form.
        val typed = Tree.inviteSecrets("amika-abcd efgh-JKMN-pqrs")!!
        val compact = Tree.inviteSecrets("ABCDEFGHJKMNPQRS")!!
        assertArrayEquals(compact.id, typed.id)
        assertArrayEquals(compact.key, typed.key)
        // The id and the key come out as different bytes.
        assertFalse(typed.id.contentEquals(typed.key))
        // 15 and 17 letters fail, the digit 0 is refused, a dot is not a separator and a non-ASCII
        // letter fails; each returns null.
        for (bad in listOf("ABCDEFGHJKMNPQR", "ABCDEFGHJKMNPQRST", "ABCDEFGHJKMNPQR0", "ABCDEFGH.JKMNPQRS", "ABCDEFGHJKMNPQRÉ"))
            assertNull(bad, Tree.inviteSecrets(bad))
    }

    @Test
    fun anInviteOpensOnlyWithItsKeyAndInItsOneEncoding() {
        val key = random(32)
        val invite = Tree.Invite(random(40), random(32), random(32), byteArrayOf(1), random(20))
        // The round trip gives an equal invite, so Invite compares by content.
        assertEquals(invite, Tree.openInvite(Tree.sealInvite(invite, key), key))
        // A wrong key gives null, not an exception.
        assertNull(Tree.openInvite(Tree.sealInvite(invite, key), random(32)))
        val bare = Tree.Invite(invite.t2, invite.seatSeed, invite.vouchId)
        assertEquals(bare, Tree.inviteOf(Tree.inviteBytes(bare)))
        // The bare fields followed by two empty blobs are refused, so an invite without the
        // optional fields has only the short encoding.
        assertNull(Tree.inviteOf(Chain.Writer().blob(bare.t2).blob(bare.seatSeed).blob(bare.vouchId).blob(byteArrayOf()).blob(byteArrayOf()).bytes()))
        // A trailing byte after a valid encoding is refused.
        assertNull(Tree.inviteOf(Tree.inviteBytes(invite) + byteArrayOf(0)))
        // A 31-byte seatSeed fails, so field lengths are checked.
        assertNull(Tree.inviteOf(Tree.inviteBytes(Tree.Invite(invite.t2, random(31), invite.vouchId))))
    }

    @Test
    fun theKeySetCountsOnlyWhenAnAuthorizedSignerSignedItForThisNetwork() {
        val founder = Keys.INSTANCE.freshSigning()
        val signer = Keys.INSTANCE.freshSigning()
        // Only the founder key is trusted; the signer counts only through an authorization that
        // the founder signs.
        val trust = ChainProof.Trust(random(32), 1L, founder.public)
        val network = random(32)
        val spki = random(40)
        // The signer signs this message, built with price 2. doc can change the JSON afterwards,
        // so any change leaves the signature not matching.
        val message = Tree.blindKeysMessage(network, 5, listOf(Tree.KeyEntry(1, 5, 2, 9, spki)))
        // The authorization is an authorizeNode record for the signer, signed by by and carried in
        // Base64.
        fun doc(net: ByteArray = network, price: Int = 2, by: Keys.Pair = founder) = TreeKeys.parse("""{"network":"${Chain.hex(net)}","epoch":5,
            "keys":[{"id":"k","kind":1,"epoch":5,"price":$price,"until_epoch":9,"spki":"${Chain.hex(spki)}"}],
            "signer":"${Chain.hex(signer.public)}","signature":"${Chain.hex(Keys.INSTANCE.sign(signer.private, message))}",
            "authorization":"${Base64.getEncoder().encodeToString(Chain.authorizeNode(1L, 0, 1, signer.public, listOf(ChainProof.FINALITY)).apply { sign(by.private) }.encoded)}"}""")
        fun TreeKeys.holds() = signed(this.network, trust)
        assertTrue(doc()!!.holds())
        // The signature covers the network, so a document naming another network fails.
        assertFalse(doc(net = random(32))!!.holds())
        // Changing the price after signing breaks the signature.
        assertFalse(doc(price = 3)!!.holds())
        // An authorization signed by a key other than the founder fails.
        assertFalse(doc(by = Keys.INSTANCE.freshSigning())!!.holds())
        // A 31-byte network is refused when the JSON is read.
        assertNull(doc(net = random(31)))
    }
}
