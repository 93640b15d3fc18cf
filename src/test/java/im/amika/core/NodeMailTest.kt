package im.amika.core

import im.amika.relay.StandInNode
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The client's own Server, Live and end-to-end code against the stand-in node, reached through
 * the setting: two accounts register, one writes to the other's mailbox, the other hears it on
 * the live socket, opens and acknowledges it, and the mailbox is empty. Live runs where Android
 * runs, as in the app.
 */
@RunWith(RobolectricTestRunner::class)
class NodeMailTest {
    private val node = StandInNode.start()
    private val live = Live()

    init {
        System.setProperty(Server.SETTING, node.base)
    }

    @After
    fun stop() {
        live.disconnect()
        System.clearProperty(Server.SETTING)
        node.close()
    }

    @Test
    fun aLetterReachesTheLiveSocketOpensAndItsAckEmptiesTheMailbox() {
        val server = Server()
        // registerSession: a phrase, its seed, a new account with published keys.
        val aliceSeed = Crypto.seed(Mnemonic.INSTANCE.fresh())
        val bobSeed = Crypto.seed(Mnemonic.INSTANCE.fresh())
        val alice = server.register(aliceSeed)
        val bob = server.register(bobSeed)
        // signInJob: the phrase signs the node's challenge; the book's prekey is published again.
        val entry = server.signIn(bobSeed, ChainProof.AMIKA.genesis)
        assertEquals(bob.uin, entry.uin)
        val oneTime = HashMap(bob.oneTimePrivate)
        server.publishKeysReusing(bobSeed, entry.token, bob.signedPrekeyPrivate) { oneTime.putAll(it) }

        val words = LinkedBlockingQueue<Live.Word>()
        live.onWord = { words.add(it) }
        live.connect(entry.token)
        assertTrue(words.poll(5, TimeUnit.SECONDS) is Live.Word.Opened)

        // seal + sendWith: a session from bob's bundle, the letter as the first ratchet message.
        val bundle = server.bundle(bob.uin, alice.token)
        val handshake = Ratchet.INSTANCE.initiate(aliceSeed, bundle)
        val state = Ratchet.INSTANCE.start(handshake.secret, bundle.signedPrekey)
        val payload = Envelope.message("hello bob", "alice", Envelope.fresh(), null, null, null)
        val sealed = Envelope.sealed(
            handshake, Ratchet.INSTANCE.encrypt(payload, state), Crypto.agreementPublicKey(aliceSeed),
            Pair(Crypto.signingPublicKey(aliceSeed), Crypto.binding(aliceSeed)),
        )
        assertTrue(server.sendWith(bob.uin, "message", sealed, alice.token).delivered)

        val letter = words.poll(5, TimeUnit.SECONDS) as Live.Word.Letter
        assertEquals(alice.uin, letter.from)
        assertEquals("message", letter.kind)
        // drainIncoming: the sender's identity is bound to its agreement key, the session is
        // rebuilt from our prekeys (PrekeyAgreement), the letter opens, and is acknowledged.
        val opened = Envelope.parse(letter.envelope)
        assertTrue(Crypto.bound(opened.identityKey!!, opened.identityDHKey!!, opened.identityDHSignature))
        val secret = Ratchet.INSTANCE.respond(
            bobSeed, bob.signedPrekeyPrivate, opened.oneTimePrekeyId?.let { oneTime[it] }, opened.identityDHKey!!, opened.ephemeralKey!!,
        )
        val plain = Ratchet.INSTANCE.decrypt(opened.message, Ratchet.INSTANCE.accept(secret, bob.signedPrekeyPrivate))
        assertEquals("hello bob", Envelope.said(plain).text)
        assertEquals(listOf(letter.id), server.pending(entry.token).map { it.id })
        server.acknowledge(listOf(letter.id), entry.token)
        assertEquals(emptyList<Server.Incoming>(), server.pending(entry.token))
    }
}
