// Stand-in for the messenger's node server, which can't be had here: the HTTP paths of the node
// (../shared/notes/server.md §4.3, with the choices in /work/protocol-notes.md), served by okhttp's
// MockWebServer, and the upgrade to the live socket at /v1/ws.
package im.amika.relay

import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class NodeDispatcher(private val state: NodeState) : Dispatcher() {

    private class Call(val request: RecordedRequest) {
        val method: String = request.method ?: ""
        private val segments: List<String> = request.requestUrl?.pathSegments ?: emptyList()
        var args: List<String> = emptyList()
        val raw: ByteArray by lazy { request.body.readByteArray() }
        val body: JsonObject by lazy { NodeState.parse(raw.decodeToString()) }
        val bearer: String? get() = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        fun query(name: String): String? = request.requestUrl?.queryParameter(name)

        /** True for "METHOD a/b/c" under /v1, `*` taking any one segment into [args]. */
        fun on(pattern: String): Boolean {
            val (verb, path) = pattern.split(' ')
            val want = path.split('/')
            if (verb != method || segments.size != want.size + 1 || segments[0] != "v1") return false
            val caught = ArrayList<String>()
            for (i in want.indices) {
                if (want[i] == "*") caught.add(segments[i + 1]) else if (want[i] != segments[i + 1]) return false
            }
            args = caught
            return true
        }

        fun uinArg(i: Int = 0): Int = args[i].toIntOrNull() ?: refuse(404, "not_found", "no account ${args[i]}")
    }

    /** Every answer carries the node's clock in `Date`, which the client reads as the node offset. */
    override fun dispatch(request: RecordedRequest): MockResponse = try {
        serve(Call(request))
    } catch (refusal: Refusal) {
        error(refusal.status, refusal.code, refusal.message ?: refusal.code)
    } catch (bad: IllegalArgumentException) {
        error(400, "bad_request", bad.message ?: "malformed request")
    } catch (failure: Exception) {
        error(500, "internal", failure.toString())
    }.setHeader("Date", DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)))

    private fun serve(call: Call): MockResponse {
        val done = obj("ok" to true)
        with(call) {
            // Without an account token.
            when {
                on("GET node") -> return reply(state.record)
                on("GET health") -> return reply(obj("ok" to true, "now" to System.currentTimeMillis()))
                on("POST auth/challenge") -> return reply(state.challenge())
                on("POST auth") -> return reply(state.signIn(body))
                on("POST register") -> return reply(state.register(body))
                on("POST anon") -> return reply(state.anon(body))
                on("GET chain/epoch") -> return reply(obj("epoch" to state.epoch()))
                on("POST chain/tx") -> {
                    // A raw tx starts with its length's zero bytes, a JSON one with '{'.
                    val encoded = if (raw.firstOrNull() == '{'.code.toByte()) body.need("tx") else raw
                    return reply(obj("txid" to state.submit(encoded)))
                }
                on("GET chain/vouch/*") -> return reply(state.vouch(args[0]))
                on("POST chain/reserve") -> return reply(state.reserve(body.need("key", 32), body.text("vouch") ?: ""))
                on("GET tree/keys") -> refuse(404, "not_found", "no tree keys: only the operator can sign them")
                on("POST wake/handles") -> return reply(state.wakeHandle(body))
                on("PUT wake/handles/*") -> return wake(state.wakeChange(args[0], bearer, body))
                on("DELETE wake/handles/*") -> return wake(state.wakeChange(args[0], bearer, null))
            }
            val uin = state.uinOf(bearer)
            when {
                on("GET ws") -> return MockResponse().withWebSocketUpgrade(NodeSocket(state, uin, bearer!!))
                on("DELETE account") -> state.deleteAccount(uin)
                on("PUT keys") -> return reply(state.publishKeys(uin, body))
                on("GET keys/status") -> return reply(state.keyStatus(uin))
                on("GET keys/*") -> return reply(state.bundle(uinArg()))
                on("GET keys/*/identity") -> return reply(state.identity(uinArg()))
                on("PUT identity/binding") -> state.bind(uin, body.need("binding", 64))
                on("PUT features") -> state.update(uin) { features = body.texts("features") }
                on("PUT homes") -> state.update(uin) { homes = body }
                on("PUT lineage") -> state.update(uin) { lineage = hex(body.need("commit", 32)) }
                on("PUT pass-keys") -> state.update(uin) { passKeys[body.text("key_id") ?: refuse(400, "bad_request", "no key_id")] = body }
                on("DELETE pass-keys/*") -> state.update(uin) { passKeys.remove(args[0]) ?: refuse(404, "not_found", "no such pass key") }
                on("POST messages") -> return reply(state.send(uin, body))
                on("GET messages") -> return reply(obj("messages" to state.pending(uin).map { letter ->
                    JsonObject(letter.frame.filterKeys { it != "t" }) }))
                on("POST messages/ack") -> return reply(obj("acknowledged" to state.acknowledge(uin, body.numbers("ids"))))
                on("DELETE messages/scheduled/*") -> return reply(obj("cancelled" to state.cancel(uin, args[0].toLongOrNull() ?: -1)))
                on("POST receipts") -> state.update(uin) { receipts.add(body) }
                on("POST files") -> return reply(obj("id" to state.putBlob(raw)))
                on("GET files/*") -> return bytes(state.blob(args[0]))
                on("GET blobs/*") -> return reply(obj("data" to b64(state.blob(args[0]))))
                on("PUT portrait/*") -> state.putPortrait(uin, args[0], raw)
                on("GET portrait/*") -> return bytes(state.portrait(uinArg()))
                on("DELETE portrait") -> state.dropPortrait(uin)
                on("PUT backup") -> state.update(uin) { backup = raw }
                on("GET backup") -> return bytes(state.update(uin) { backup } ?: refuse(404, "not_found", "no backup"))
                on("POST presence") -> return reply(state.presence(uin, body.numbers("uins")))
                on("POST typing") -> state.typing(uin, (body.number("to") ?: -1).toInt(), body.flag("typing") == true, body.text("doing") ?: "typing")
                on("POST ping") -> { state.touch(uin); return reply(obj("ok" to true, "now" to System.currentTimeMillis())) }
                on("PUT privacy") -> state.privacy(uin, hidden = body.flag("on") == true)
                on("PUT privacy/last-seen") -> state.privacy(uin, showLastSeen = body.flag("show") != false)
                on("GET blocks") -> return reply(obj("blocks" to state.update(uin) { blocks.toList() }))
                on("PUT blocks/*") -> state.update(uin) { blocks.add(uinArg()) }
                on("DELETE blocks/*") -> state.update(uin) { blocks.remove(uinArg()) }
                on("GET mutes") -> return reply(obj("mutes" to state.update(uin) { mutes.map { obj("uin" to it.key, "until" to it.value) } }))
                on("PUT mutes/*") -> state.update(uin) { mutes[uinArg()] = body.number("until") ?: -1 }
                on("DELETE mutes") -> state.update(uin) { mutes.clear() }
                on("PUT push") -> state.update(uin) { pushToken = body.text("token") ?: refuse(400, "bad_request", "no token") }
                on("DELETE push") -> state.update(uin) { pushToken = null }
                on("PUT wake/doors") -> state.update(uin) { wakeDoors = (body["doors"] as? List<*>)?.filterIsInstance<JsonObject>() ?: emptyList() }
                on("GET helpers") -> return reply(obj("relays" to emptyList<Any>(), "relay_only" to false))
                on("GET relays") -> return reply(obj("relays" to emptyList<Any>()))
                on("GET nodes") -> return reply(obj("me" to state.record, "nodes" to emptyList<Any>()))
                on("GET nodes/*") -> return reply(state.nodeRecord(args[0]))
                on("GET gifs/trending") || on("GET stickers/trending") ->
                    return reply(state.mediaPage(request.requestUrl!!.pathSegments[1], null, query("page")?.toIntOrNull() ?: 1))
                on("GET gifs/search") || on("GET stickers/search") ->
                    return reply(state.mediaPage(request.requestUrl!!.pathSegments[1], query("q") ?: "", query("page")?.toIntOrNull() ?: 1))
                on("GET media/*") -> return bytes(state.mediaBytes(args[0]))
                on("GET chain/me") -> return reply(state.chainMe(uin))
                on("GET chain/proof/*") -> refuse(404, "not_found", "no chain proof: only the operator's finality key can sign one")
                else -> refuse(404, "not_found", "no such path: ${method} ${request.path}")
            }
            return reply(done)
        }
    }

    private fun reply(body: JsonObject) = MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun bytes(body: ByteArray) = MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(Buffer().write(body))

    private fun wake(found: Boolean) = if (found) MockResponse().setResponseCode(204) else error(404, "not_found", "no such handle")

    private fun error(status: Int, code: String, message: String) =
        reply(obj("error" to code, "message" to message)).setResponseCode(status)
}
