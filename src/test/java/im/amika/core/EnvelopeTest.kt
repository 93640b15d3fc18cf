/*
 * Round-trips every envelope the messenger builds. These are a sealed envelope around a ratchet
 * message, plus payloads for messages, calls, profiles, receipts, resets, history clearing and
 * live location. In the sealing tests Alice runs the handshake against Bob's bundle, starts a
 * ratchet with the shared secret and his signed prekey, encrypts and seals. Bob then parses the
 * envelope, answers the handshake with his private prekey and one-time key, and decrypts. The
 * payload tests build with an Envelope builder and read back with Envelope.said.
 */
package im.amika.core

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.security.SecureRandom
import java.util.Date

class EnvelopeTest {
    private fun seed() = ByteArray(64).also { SecureRandom().nextBytes(it) }

    /** Bob's published bundle, and the private halves he keeps. */
    private class Bob(val seed: ByteArray) {
        /**
         * Both are fresh agreement pairs; their private halves are what Bob needs to answer the
         * handshake.
         */
        val prekey: Keys.Pair = Keys.INSTANCE.freshAgreement()
        val oneTime: Keys.Pair = Keys.INSTANCE.freshAgreement()
        /**
         * The prekey is signed with a key branched from the seed under the identity label. The 7
         * is the one-time prekey id that must come back out of the parsed envelope.
         */
        val bundle = Ratchet.Bundle(
            Crypto.signingPublicKey(seed), Crypto.agreementPublicKey(seed), prekey.public,
            Keys.INSTANCE.sign(Crypto.branch(seed, "amika/identity/v1"), prekey.public),
            oneTime.public, 7, Crypto.binding(seed), emptyList(),
        )
    }

    @Test
    fun sealedEnvelopeParsesBackAndOpensForThePeer() {
        val alice = seed()
        val bob = Bob(seed())
        // initiate gives Alice the shared secret and her ephemeral public key, and start begins
        // her ratchet against Bob's signed prekey.
        val handshake = Ratchet.INSTANCE.initiate(alice, bob.bundle)
        val state = Ratchet.INSTANCE.start(handshake.secret, bob.bundle.signedPrekey)
        val plain = Envelope.authRequest("hello", "Alice", "id-1")
        val message = Ratchet.INSTANCE.encrypt(plain, state)
        // The pair holds Alice's signing key and binding, so the reader can check with
        // Crypto.bound that her agreement key belongs to her identity.
        val bytes = Envelope.sealed(handshake, message, Crypto.agreementPublicKey(alice),
            Pair(Crypto.signingPublicKey(alice), Crypto.binding(alice)))

        val opened = Envelope.parse(bytes)
        assertArrayEquals(Crypto.signingPublicKey(alice), opened.identityKey)
        assertArrayEquals(Crypto.agreementPublicKey(alice), opened.identityDHKey)
        assertArrayEquals(handshake.ephemeralPublic, opened.ephemeralKey)
        assertEquals(7, opened.oneTimePrekeyId)
        // bound must accept the binding that ties this agreement key to this signing key.
        assertTrue(Crypto.bound(opened.identityKey!!, opened.identityDHKey!!, opened.identityDHSignature))

        // Bob answers the handshake with his private keys and reads the payload.
        val secret = Ratchet.INSTANCE.respond(bob.seed, bob.prekey.private, bob.oneTime.private, opened.identityDHKey!!, opened.ephemeralKey!!)
        // accept rebuilds Bob's side of the ratchet from the same secret and the private half of
        // his prekey.
        val read = Ratchet.INSTANCE.decrypt(opened.message, Ratchet.INSTANCE.accept(secret, bob.prekey.private))
        val said = Envelope.said(read)
        assertEquals("hello", said.greeting)
        assertEquals("Alice", said.nickname)
        assertEquals("id-1", said.id)

        // Without a handshake, no ephemeral key and no prekey id travel.
        val later = Envelope.parse(Envelope.sealed(null, Ratchet.INSTANCE.encrypt(plain, state), Crypto.agreementPublicKey(alice),
            Pair(Crypto.signingPublicKey(alice), Crypto.binding(alice))))
        // This is the second message on the same ratchet state, sealed with a null handshake.
        assertNull(later.ephemeralKey)
        assertNull(later.oneTimePrekeyId)
    }

    @Test
    fun damagedEnvelopesAreRefused() {
        val alice = seed()
        val bob = Bob(seed())
        val handshake = Ratchet.INSTANCE.initiate(alice, bob.bundle)
        val state = Ratchet.INSTANCE.start(handshake.secret, bob.bundle.signedPrekey)
        val bytes = Envelope.sealed(handshake, Ratchet.INSTANCE.encrypt(Envelope.read(listOf("a")), state),
            Crypto.agreementPublicKey(alice), Pair(Crypto.signingPublicKey(alice), Crypto.binding(alice)))

        // The envelope cut by one byte or grown by one byte, an empty array and an empty JSON
        // object must each make parse throw IllegalArgumentException; reaching fail means one did
        // not.
        for (bad in listOf(bytes.copyOf(bytes.size - 1), bytes + byteArrayOf(0), ByteArray(0), "{}".toByteArray())) {
            try {
                Envelope.parse(bad)
                fail("parsed a damaged envelope")
            } catch (expected: IllegalArgumentException) {
            }
        }
        // A changed ciphertext byte parses but does not open.
        val flipped = bytes.copyOf().also { it[it.size - 1] = (it[it.size - 1] + 1).toByte() }
        // The framing is intact, so parsing succeeds; the damage shows only when the ratchet
        // decrypts.
        val opened = Envelope.parse(flipped)
        // The keys in the envelope are untouched, so Bob still derives the same handshake secret.
        val secret = Ratchet.INSTANCE.respond(bob.seed, bob.prekey.private, bob.oneTime.private, opened.identityDHKey!!, opened.ephemeralKey!!)
        try {
            Ratchet.INSTANCE.decrypt(opened.message, Ratchet.INSTANCE.accept(secret, bob.prekey.private))
            fail("opened a changed message")
        } catch (expected: Exception) {
        }
        // Another agreement key under the same binding is not bound to the identity.
        assertFalse(Crypto.bound(Crypto.signingPublicKey(alice), Crypto.agreementPublicKey(seed()), opened.identityDHSignature))
        // A payload that is not a JSON object, and a reset without its note, are refused.
        try {
            Envelope.said("not json".toByteArray())
            fail("read a broken payload")
        } catch (expected: IllegalArgumentException) {
        }
        // Unlike said, readReset returns null here instead of throwing.
        assertNull(Envelope.readReset("{\"reset\":{}}".toByteArray()))
    }

    @Test
    fun letterGivesBackWhatWasBuilt() {
        // The file name's quotes and the waveform's negative byte must survive the payload
        // unchanged.
        val ref = Attachments.Ref("f1", byteArrayOf(1, 2), byteArrayOf(3), "voice", "a \"b\".ogg", 9, null, 1.5,
            byteArrayOf(0, -1, 7))
        // This ref's sticker flag must come back on the second pack entry.
        val sticker = Attachments.Ref("f2", byteArrayOf(4), byteArrayOf(5), "image", null, 1, byteArrayOf(6), sticker = true)
        // The address holds a newline, and the text below holds a newline, quotes, a backslash and
        // a tab, so escaping is exercised in both.
        val place = GeoPoint(55.75, 37.5, accuracy = 12.0, at = 1000L, address = "Red Sq.\n1")
        val said = Envelope.said(Envelope.message(
            "line\none \"quoted\" \\ tab\t", "Bob", "m1", "r1", "Ann", "earlier",
            ref, listOf(ref, sticker), Envelope.Card("https://a.example/x", "a.example", "Title", null),
            Date(1234000L), forwarded = true, location = place,
        ))
        assertEquals("line\none \"quoted\" \\ tab\t", said.text)
        assertEquals("Bob", said.nickname)
        assertEquals("m1", said.id)
        assertEquals("r1", said.replyTo)
        assertEquals("Ann", said.replyAuthor)
        assertEquals("earlier", said.replyText)
        // The send time goes in as a Date and comes out as epoch milliseconds: Date(1234000) reads
        // back as 1234000.
        assertEquals(1234000L, said.sentAtMillis)
        assertTrue(said.forwarded)
        assertEquals(place, said.location)
        // attachment gives back the single ref, while pack holds both refs in their order.
        val back = said.attachment!!
        assertEquals("a \"b\".ogg", back.fileName)
        assertArrayEquals(byteArrayOf(0, -1, 7), back.waveform)
        assertEquals(1.5, back.duration!!, 0.0)
        assertEquals(listOf("f1", "f2"), said.pack.map { it.id })
        assertEquals(true, said.pack[1].sticker)
        assertEquals("Title", said.link!!.title)
        assertNull(said.link!!.summary)
        // A plain message carries no call.
        assertNull(said.call)
    }

    @Test
    fun everyOtherKindGivesBackWhatWasBuilt() {
        // A call step built without payload or video leaves both null, and the ending travels as
        // its own field.
        val call = Envelope.said(Envelope.call("c1", "bye", ending = "busy")).call!!
        assertEquals(listOf("c1", "bye", null, null, "busy"), listOf(call.id, call.step, call.payload, call.video, call.ending))
        val offer = Envelope.said(Envelope.call("c2", "offer", "v=0\r\n", true)).call!!
        assertEquals("v=0\r\n", offer.payload)
        assertEquals(true, offer.video)

        assertEquals("Bob", Envelope.said(Envelope.authAccept("Bob")).nickname)

        // The four flags come back as voice, circles, calls and video calls in that order, and the
        // three byte arrays as thumb, portrait key and portrait digest.
        val profile = Envelope.said(Envelope.profile("Bob", "about", true, false, true, false, byteArrayOf(9), byteArrayOf(8), byteArrayOf(7), "away"))
        assertEquals(listOf(true, false, true, false), listOf(profile.acceptsVoice, profile.acceptsCircles, profile.acceptsCalls, profile.acceptsVideoCalls))
        assertArrayEquals(byteArrayOf(9), profile.thumb)
        assertArrayEquals(byteArrayOf(8), profile.portraitKey)
        assertArrayEquals(byteArrayOf(7), profile.portraitDigest)
        assertEquals("about", profile.about)
        // Without a portrait the thumb goes empty, which clears the peer's copy.
        assertEquals(0, Envelope.said(Envelope.profile("Bob", "", true, true, true, true, null, null, null)).thumb!!.size)

        assertEquals(listOf("c"), Envelope.said(Envelope.read(listOf("c"))).readIDs)
        assertEquals(listOf("a", "b"), Envelope.said(Envelope.receipt(listOf("a", "b"))).deliveredIDs)

        // A reset note is read with readReset rather than said, and both its time and its proof
        // must come back unchanged.
        val note = Reset.Note(5000L, byteArrayOf(1, 2, 3))
        val back = Envelope.readReset(Envelope.reset(note))!!
        assertEquals(5000L, back.at)
        assertArrayEquals(note.proof, back.proof)

        // Clearing history reads back as a flag plus the cutoff in milliseconds.
        val clear = Envelope.said(Envelope.clearBefore(Date(42000L)))
        assertEquals(true, clear.clearBefore)
        assertEquals(42000L, clear.clearBeforeAt)

        // The copy takes the received map because data-class equality compares byte arrays by
        // reference; the map's contents are checked separately. A live update also leaves the
        // static location empty.
        val update = LiveUpdate("m1", 1.5, 2.5, 3.0, null, 99000L, true, byteArrayOf(1), 1.0, 2.0, 0.5)
        val live = Envelope.said(Envelope.liveLocation(update))
        assertNull(live.location)
        val moved = live.liveLocation!!
        assertEquals(update.copy(map = moved.map), moved)
        assertArrayEquals(update.map, moved.map)
    }
}
