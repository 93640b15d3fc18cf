/*
 * Runs Server against an HttpServer on the loopback interface. Its one handler looks up a reply by
 * method and path in replies, records every request in asked, and answers 404 not_found for routes
 * no test set. Each test fills replies, calls a Server method, and then reads the Server.Trouble
 * it throws through ServerErrors and SessionGuard, or checks what was asked. start runs before
 * every test and stop shuts the node down after it.
 */
package im.amika.core

import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import java.io.IOException
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.Base64

/** Server against a tiny local node that answers what each test sets. */
class ServerTest {
    private lateinit var node: HttpServer
    /**
     * Keys are method and path, such as GET /v1/nodes, mapped to a status and a body.
     */
    private val replies = HashMap<String, Pair<Int, String>>()
    /**
     * Every request's key and body, in arrival order, so a test can see what was sent and whether
     * a route was reached.
     */
    private val asked = ArrayList<Pair<String, String>>()
    private lateinit var server: Server

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, read back later through node.address.port.
        node = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        node.createContext("/") { x ->
            val key = "${x.requestMethod} ${x.requestURI.path}"
            // The request is recorded before the reply is chosen, so unset routes appear in asked
            // too.
            asked += key to String(x.requestBody.readBytes())
            val (status, body) = replies[key] ?: (404 to "{\"error\":\"not_found\",\"message\":\"no route\"}")
            val bytes = body.toByteArray()
            // For HttpServer a length of 0 means a chunked reply, so an empty body is sent with
            // -1, meaning no body.
            x.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            x.responseBody.use { it.write(bytes) }
        }
        node.start()
        server = Server("http://127.0.0.1:${node.address.port}", true)
    }

    @After
    fun stop() = node.stop(0)

    /**
     * Returns the Trouble call throws; a call that returns normally fails the test, and any other
     * exception propagates.
     */
    private fun trouble(call: () -> Unit): Server.Trouble {
        try {
            call()
        } catch (t: Server.Trouble) {
            return t
        }
        throw AssertionError("no Trouble")
    }

    @Test
    fun errorRepliesBecomeTroubleTheCallersRead() {
        // The escaped quotes in message come back unescaped, 401 bad_token maps to a
        // chain-specific key, and SessionGuard stays SILENT.
        replies["GET /v1/chain/me"] = 401 to "{\"error\":\"bad_token\",\"message\":\"token \\\"x\\\" refused\"}"
        val refused = trouble { server.chainMeRaw("x") }
        assertEquals(401, refused.code)
        assertEquals("token \"x\" refused", refused.message)
        assertEquals("server_chain_bad_token", ServerErrors.INSTANCE.key(refused.code, refused.body))
        assertEquals(SessionGuard.Word.SILENT, SessionGuard.INSTANCE.word(refused))

        // 404 not_found is "no such account"; 404 with another code is not.
        replies["GET /v1/keys/5"] = 404 to "{\"error\":\"not_found\"}"
        assertEquals(SessionGuard.Word.NOT_FOUND, SessionGuard.INSTANCE.word(trouble { server.bundle(5, "t") }))
        replies["GET /v1/chain/vouch/AMIKA-1"] = 404 to "{\"error\":\"bad_code\"}"
        // 404 with bad_code is SILENT and gets the general error key.
        val badCode = trouble { server.chainVouch("AMIKA-1") }
        assertEquals(SessionGuard.Word.SILENT, SessionGuard.INSTANCE.word(badCode))
        assertEquals("server_error_bad_code", ServerErrors.INSTANCE.key(badCode.code, badCode.body))

        replies["PUT /v1/portrait/abc"] = 409 to "{\"error\":\"id_taken\"}"
        assertEquals(409, trouble { server.putPortrait(byteArrayOf(1), "t", "abc") }.code)

        // A 429 body with no error field still maps to rate_limited, and the body is kept whole
        // with its need and pow_bits.
        replies["POST /v1/messages"] = 429 to "{\"need\":\"pass\",\"pow_bits\":12}"
        val busy = trouble { server.sendWith(7, "message", byteArrayOf(1), "t") }
        assertEquals(429, busy.code)
        assertTrue(busy.body.contains("\"need\":\"pass\""))
        assertEquals("server_error_rate_limited", ServerErrors.INSTANCE.key(busy.code, busy.body))

        // A 502 maps to the general key for its error code.
        replies["GET /v1/nodes"] = 502 to "{\"error\":\"unknown_node\"}"
        val down = trouble { server.nodesRaw("t") }
        assertEquals(502, down.code)
        assertEquals("server_error_unknown_node", ServerErrors.INSTANCE.key(down.code, down.body))

        // No answer at all is a network failure, not a node's answer.
        node.stop(0)
        // A refused connection has to surface as IOException; reaching the Trouble branch fails
        // the test.
        try {
            server.chainMeRaw("x")
            fail("no failure")
        } catch (t: Server.Trouble) {
            fail("a dead node is not Trouble")
        } catch (expected: IOException) {
        }
    }

    @Test
    fun signInSignsOnlyOurChainsChallengeForTheExpectedNode() {
        // A random seed, a fresh node key and a random nonce make up the challenge replies.
        val seed = ByteArray(64).also { SecureRandom().nextBytes(it) }
        val nodeKey = Keys.INSTANCE.freshSigning().public
        val nonce = ByteArray(32).also { SecureRandom().nextBytes(it) }
        // A challenge body naming the given genesis, the node key in hex and the nonce in base64.
        fun challenge(genesis: ByteArray) = 200 to "{\"auth\":\"amika/auth/v1\",\"genesis\":\"${Chain.hex(genesis)}\"," +
            "\"node_key\":\"${Chain.hex(nodeKey)}\",\"nonce\":\"${Base64.getEncoder().encodeToString(nonce)}\"}"
        replies["POST /v1/auth"] = 200 to "{\"uin\":100001,\"token\":\"tok\"}"

        // A genesis other than ChainProof.AMIKA.genesis makes signIn throw IllegalStateException.
        replies["POST /v1/auth/challenge"] = challenge(ByteArray(32))
        try {
            server.signIn(seed, ChainProof.AMIKA.genesis, nodeKey)
            fail("signed another chain's challenge")
        } catch (expected: IllegalStateException) {
        }
        // No POST /v1/auth reached the node, so nothing was signed for the foreign chain.
        assertFalse(asked.any { it.first == "POST /v1/auth" })

        replies["POST /v1/auth/challenge"] = challenge(ChainProof.AMIKA.genesis)
        // With the expected genesis, signIn posts uin, key and signature.
        val entry = server.signIn(seed, ChainProof.AMIKA.genesis, nodeKey, 100001)
        assertEquals(100001, entry.uin)
        assertEquals("tok", entry.token)
        // The body sent last to POST /v1/auth, parsed; its uin compares equal to a Long.
        val sent = Json.INSTANCE.obj(asked.last { it.first == "POST /v1/auth" }.second)!!
        assertEquals(100001L, sent["uin"])
        val message = AuthSign.INSTANCE.message(ChainProof.AMIKA.genesis, nodeKey, nonce)
        // The signature verifies over AuthSign's message built from genesis, node key and nonce,
        // and the key is the seed's signing public key.
        assertTrue(ChainProof.verify(Chain.unhex(sent["key"] as String), message, Chain.unhex(sent["signature"] as String)))
        assertEquals(Chain.hex(Crypto.signingPublicKey(seed)), sent["key"])
    }

    @Test
    fun builtInHostsReachThisMachineThroughTheSetting() {
        replies["GET /v1/node"] = 200 to "{\"key\":\"00\"}"
        // The setting ends with a slash, yet the rerouted address has none doubled before /v1/ws.
        System.setProperty(Server.SETTING, "http://127.0.0.1:${node.address.port}/")
        try {
            // The first two hosts are answered by the local node, and reach keeps the path. The
            // third host comes back unchanged.
            assertEquals("{\"key\":\"00\"}", Server().nodeRecordRaw("https://relay.example"))
            assertEquals("http://127.0.0.1:${node.address.port}/v1/ws", Server.reach("https://home.example/v1/ws"))
            assertEquals("https://other.example", Server.reach("https://other.example"))
        } finally {
            // Clearing the property in finally keeps the setting out of other tests even when an
            // assertion fails.
            System.clearProperty(Server.SETTING)
        }
    }
}
