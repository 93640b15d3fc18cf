package im.amika.relay

import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Drives the stand-in node over real HTTP and WebSocket, as a client would. */
class StandInNodeTest {
    private val node = StandInNode.start()
    private val http = OkHttpClient()
    private val random = SecureRandom()

    private class Person(val identity: Ed25519PrivateKeyParameters) {
        val key: ByteArray = identity.generatePublicKey().encoded
        var uin = 0
        var token = ""
    }

    @After
    fun stop() = node.close()

    @Test
    fun aLetterReachesTheLiveSocketAndItsAckEmptiesTheMailbox() {
        val alice = register()
        val bob = register()
        alice.token = field(signIn(alice).second, "token")
        bob.token = field(signIn(bob).second, "token")
        val frames = LinkedBlockingQueue<String>()
        val socket = http.newWebSocket(
            Request.Builder().url(node.base.replace("http", "ws") + "/v1/ws").header("Authorization", "Bearer ${bob.token}").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { frames.add(text) }
            })
        val envelope = Base64.getEncoder().encodeToString("hello bob".toByteArray())
        val (status, _) = call("POST", "/v1/messages", """{"to":${bob.uin},"kind":"message","envelope":"$envelope"}""", alice.token)
        assertEquals(200, status)

        val frame = frames.poll(5, TimeUnit.SECONDS) ?: error("no frame on the socket")
        assertEquals("message", field(frame, "t"))
        assertEquals(alice.uin.toString(), field(frame, "from"))
        assertEquals(envelope, field(frame, "envelope"))
        socket.send("""{"t":"ack","ids":[${field(frame, "id")}]}""")
        val deadline = System.currentTimeMillis() + 5000
        var pending = call("GET", "/v1/messages", token = bob.token).second
        while (pending != """{"messages":[]}""" && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            pending = call("GET", "/v1/messages", token = bob.token).second
        }
        assertEquals("""{"messages":[]}""", pending)
        socket.close(1000, null)
    }

    @Test
    fun callsWithoutAValidTokenOrSignatureAreRefused() {
        val alice = register()
        val (status, body) = call("GET", "/v1/messages", token = "not-a-token")
        assertEquals(401, status)
        assertEquals("bad_token", field(body, "error"))
        // A challenge for alice's key answered with another key's signature.
        val (forged, refusal) = signIn(alice, Person(Ed25519PrivateKeyParameters(random)))
        assertEquals(401, forged)
        assertEquals("bad_signature", field(refusal, "error"))
    }

    private fun register(): Person {
        val person = Person(Ed25519PrivateKeyParameters(random))
        val dh = X25519PrivateKeyParameters(random).generatePublicKey().encoded
        val prekey = X25519PrivateKeyParameters(random).generatePublicKey().encoded
        val oneTime = X25519PrivateKeyParameters(random).generatePublicKey().encoded
        val (status, reply) = call("POST", "/v1/register", """{"identity_key":"${hex(person.key)}","identity_dh_key":"${hex(dh)}",""" +
            """"identity_dh_signature":"${hex(sign(person, "amika/identity-binding/v1".toByteArray() + dh))}",""" +
            """"signed_prekey":"${hex(prekey)}","signed_prekey_signature":"${hex(sign(person, prekey))}",""" +
            """"one_time":[{"id":1,"key":"${hex(oneTime)}"}]}""")
        assertEquals(reply, 200, status)
        person.uin = field(reply, "uin").toInt()
        return person
    }

    /** Answers a fresh challenge for [person]'s key with [signer]'s signature over the auth message. */
    private fun signIn(person: Person, signer: Person = person): Pair<Int, String> {
        val challenge = call("POST", "/v1/auth/challenge", "{}").second
        val nonce = Base64.getDecoder().decode(field(challenge, "nonce"))
        val message = blob("amika/auth/v1".toByteArray()) + blob(unhex(field(challenge, "genesis"))) +
            blob(unhex(field(challenge, "node_key"))) + blob(nonce)
        return call("POST", "/v1/auth", """{"nonce":"${Base64.getEncoder().encodeToString(nonce)}","key":"${hex(person.key)}",""" +
            """"signature":"${hex(sign(signer, message))}"}""")
    }

    private fun call(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, String> {
        val request = Request.Builder().url(node.base + path).method(method, body?.toRequestBody("application/json".toMediaType()))
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        return http.newCall(request).execute().use { it.code to it.body!!.string() }
    }

    private fun field(json: String, name: String) = Regex("\"$name\"\\s*:\\s*\"?([^\",}\\]]*)").find(json)?.groupValues?.get(1) ?: error("no $name in $json")
    private fun sign(person: Person, message: ByteArray) =
        Ed25519Signer().run { init(true, person.identity); update(message, 0, message.size); generateSignature() }
    private fun blob(bytes: ByteArray) = ByteBuffer.allocate(8).putLong(bytes.size.toLong()).array() + bytes
    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
    private fun unhex(text: String) = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}
