package im.amika.relay

import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Base64
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The stand-in node's refusals over real HTTP (the mailbox path runs in im.amika.core.NodeMailTest). */
class StandInNodeTest {
    private val node = StandInNode.start()
    private val http = OkHttpClient()
    private val random = SecureRandom()

    private class Person(val identity: Ed25519PrivateKeyParameters) {
        val key: ByteArray = identity.generatePublicKey().encoded
        var uin = 0
    }

    @After
    fun stop() = node.close()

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
