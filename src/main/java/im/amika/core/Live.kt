/*
 * Keeps one authenticated WebSocket to the server, turns incoming JSON text frames into Word
 * values passed to onWord, and sends small hand-built JSON frames for watching, status, typing,
 * acks, tag subscription and sync. connect stores the token and calls open, which replaces any
 * held socket; every listener callback ignores a socket that is no longer the current one. On
 * failure or close, again starts a daemon thread that sleeps with a growing delay and reopens
 * unless disconnect has set closing or the link is already up. Incoming fields are found by
 * regular expressions, so each one is the first match anywhere in the frame text.
 */
package im.amika.core

import java.net.URI
import java.util.Base64
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlin.math.min
import kotlin.math.pow

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * If fixed starts with "ws" it is the socket URL as given; otherwise it is a base http(s) URL used
 * in place of Server.current.
 */
class Live(private val fixed: String? = null) {
    sealed class Word {
        class Letter(val id: Long, val from: Int, val kind: String, val envelope: ByteArray) : Word()
        class TagsDelta(val gen: Long, val add: ByteArray?, val del: ByteArray?, val seen: ByteArray?, val unseen: ByteArray?) : Word()
        class TagsFull(val gen: Long, val live: ByteArray?, val seen: ByteArray?) : Word()
        class Whisper(val box: ByteArray) : Word()
        // Presence of one contact, or of many at once.
        class Seen(val uin: Int, val standing: String, val at: Long?) : Word()
        class SeenMany(val all: Map<Int, String>, val at: Map<Int, Long> = emptyMap()) : Word()
        class Doing(val from: Int, val going: Boolean, val what: String) : Word()
        object Elsewhere : Word()
        object Opened : Word()
        object Closed : Word()
    }

    var onWord: ((Word) -> Unit)? = null
    var connected = false
        private set

    /**
     * The ping interval is picked once per Live, at random between 20 and 32 seconds.
     */
    private val client = OkHttpClient.Builder()
        .pingInterval((20000L..32000L).random(), TimeUnit.MILLISECONDS)
        .build()
    private var socket: WebSocket? = null
    private var token: String? = null
    private var closing = false
    private var attempt = 0

    private val address: String
        get() = fixed?.takeIf { it.startsWith("ws") }
            ?: ("${(fixed ?: Server.current).let { NodePinning.INSTANCE.connectable(it) ?: it }
                .replace("https://", "wss://").replace("http://", "ws://")}/v1/ws")

    fun connect(token: String) {
        this.token = token
        closing = false
        open()
    }

    /**
     * closing is set first so that again and retryAfter stop, and socket is cleared so the old
     * socket's late callbacks fail the identity check.
     */
    fun disconnect() {
        closing = true
        socket?.send("{\"t\":\"bye\"}")
        socket?.close(1000, null)
        socket = null
        connected = false
    }

    /**
     * Resetting attempt makes the next failure retry after the shortest delay again.
     */
    fun wake() {
        if (closing || connected) return
        attempt = 0
        open()
    }

    fun watch(uins: List<Int>) {
        if (uins.isEmpty()) return
        send("{\"t\":\"watch\",\"uins\":[${uins.joinToString(",")}]}")
    }

    fun standing(what: String) = send("{\"t\":\"status\",\"status\":\"$what\"}")

    fun doing(from: Int, going: Boolean, what: String = "typing") =
        send("{\"t\":\"typing\",\"to\":$from,\"typing\":$going,\"doing\":\"$what\"}")

    fun acknowledge(ids: List<Long>) {
        if (ids.isEmpty()) return
        send("{\"t\":\"ack\",\"ids\":[${ids.joinToString(",")}]}")
    }

    fun subscribeTags(since: Long) {
        send("{\"t\":\"ptags_sub\",\"since\":$since}")
    }

    fun publishTag(frame: String) = send(frame)

    fun sync() = send("{\"t\":\"sync\"}")

    @Synchronized
    private fun open() {
        val token = this.token ?: return
        // A socket still held is let go, and its words are not heard: only the newest speaks for the channel.
        socket?.close(1000, null)
        val url = address
        val request = Request.Builder().url(url)
            .header("Authorization", "Bearer $token")
            .apply {
                Server.version?.let { header("X-Amika-Version", it) }
            }.build()
        val client = socketClient(url)
        val listener = object : WebSocketListener() {
            override fun onOpen(w: WebSocket, r: Response) {
                // The check runs under the lock because open swaps socket inside the same monitor.
                synchronized(this@Live) { if (w !== socket) return }
                connected = true; attempt = 0
                onWord?.invoke(Word.Opened)
            }
            override fun onMessage(w: WebSocket, text: String) {
                if (w !== socket) return
                heard(text)?.let { onWord?.invoke(it) }
            }
            override fun onFailure(w: WebSocket, t: Throwable, r: Response?) {
                if (w !== socket) return
                connected = false
                onWord?.invoke(Word.Closed)
                again()
            }
            override fun onClosed(w: WebSocket, code: Int, reason: String) {
                if (w !== socket) return
                connected = false
                onWord?.invoke(Word.Closed)
                again()
            }
        }
        socket = client.newWebSocket(request, listener)
    }

    // Pinned client for the socket's host; the plain client if there is no host or pinning fails.
    private fun socketClient(url: String): OkHttpClient =
        runCatching {
            val uri = URI(url)
            val host = uri.host
            if (host == null) {
                client
            } else {
                // Without an explicit port, wss means 443 and anything else 80.
                val port = if (uri.port != -1) uri.port else if (url.startsWith("wss")) 443 else 80
                NodePinning.INSTANCE.okhttp(client, host, port)
            }
        }.getOrDefault(client)

    // Reconnects after 1.5^attempt seconds (attempt capped at 8, delay at 30 seconds).
    private fun again() {
        if (closing) return
        attempt += 1
        // Worked numbers: attempt 1 gives 1.5, truncated to 1 second; attempt 2 gives 2.25, so 2
        // seconds; attempt 8 and later give 25.6, so 25 seconds.
        val delay = min(30.0, 1.5.pow(min(attempt, 8))).toLong()
        // A daemon thread does not keep the process alive while it waits.
        Thread { retryAfter(delay, this) }.apply { isDaemon = true }.start()
    }

    companion object {
        /** The reconnect thread's body: waits [delay] seconds, then opens [live] again if still wanted. */
        @JvmStatic
        fun retryAfter(delay: Long, live: Live) {
            Thread.sleep(delay * 1000)
            // Both flags are checked again after the sleep, since disconnect, wake or another
            // retry may have run meanwhile.
            if (!live.closing && !live.connected) live.open()
        }
    }

    /**
     * Before the first open or after disconnect there is no socket, and the frame is silently
     * dropped.
     */
    private fun send(text: String) { socket?.send(text) }

    // Turns one text frame into a Word, or null for an unknown type or missing fields.
    private fun heard(text: String): Word? { return when (word(text, "t")) {
        "signed_in_elsewhere" -> Word.Elsewhere
        "sealed" -> {
            // With an id it is a letter; without one only class "e" is taken, as a whisper.
            val envelope = word(text, "box")?.let { runCatching { Base64.getDecoder().decode(it.replace("\\/", "/")) }.getOrNull() }
            // A sealed letter has no sender, so from is 0, and its kind is "sealed/" followed by
            // the class, or only "sealed/" if there is none.
            figure(text, "id")?.let { id ->
                Word.Letter(id, 0, "sealed/" + (word(text, "class") ?: ""), envelope ?: return null)
            } ?: if (word(text, "class") == "e") Word.Whisper(envelope ?: return null) else null
        }
        "message" -> {
            val id = figure(text, "id")
            val from = figure(text, "from")?.toInt()
            val kind = word(text, "kind")
            val envelope = word(text, "envelope")?.let { runCatching { Base64.getDecoder().decode(it.replace("\\/", "/")) }.getOrNull() }
            if (id == null || from == null || kind == null || envelope == null) null
            else Word.Letter(id, from, kind, envelope)
        }
        "presence_bulk" -> {
            // The block ends at the first closing brace, so only flat maps with numeric string
            // keys are read.
            val statuses = Pattern.compile("\"statuses\"\\s*:\\s*\\{([^}]*)\\}").matcher(text).let { if (it.find()) it.group(1) ?: "" else "" }
            val pairs = Regex("\"(\\d+)\"\\s*:\\s*\"([^\"]+)\"").findAll(statuses).associate { it.groupValues[1].toInt() to it.groupValues[2] }
            val seenBlock = Pattern.compile("\"seen\"\\s*:\\s*\\{([^}]*)\\}").matcher(text).let { if (it.find()) it.group(1) ?: "" else "" }
            // Seen times come in seconds; a word carries them in milliseconds, as the talks keep them.
            val seen = Regex("\"(\\d+)\"\\s*:\\s*(\\d+)").findAll(seenBlock).associate { it.groups[1]!!.value.toInt() to it.groups[2]!!.value.toLong() * 1000 }
            // Seen times alone, with no statuses, yield no word.
            if (pairs.isEmpty()) null else Word.SeenMany(pairs, seen)
        }
        "presence" -> {
            val uin = figure(text, "uin")?.toInt()
            val status = word(text, "status")
            // The seen time is optional; when present it is turned from seconds into milliseconds.
            if (uin == null || status == null) null else Word.Seen(uin, status, figure(text, "seen")?.times(1000))
        }
        "typing" -> figure(text, "from")?.let { Word.Doing(it.toInt(), truth(text, "typing"), word(text, "doing") ?: "typing") }
        "ptags" -> figure(text, "gen")?.let { Word.TagsDelta(it, bytes(text, "add"), bytes(text, "del"), bytes(text, "seen"), bytes(text, "unseen")) }
        "ptags_full" -> figure(text, "gen")?.let { Word.TagsFull(it, bytes(text, "live"), bytes(text, "seen")) }
        else -> null
    } }

    /**
     * Captures a quoted string value that contains no double quote; the value is returned as it
     * stands, with escapes kept.
     */
    private fun word(text: String, name: String): String? =
        Pattern.compile("\"$name\"\\s*:\\s*\"([^\"]*)\"").matcher(text).let { if (it.find()) it.group(1) else null }

    /**
     * Takes an optional minus sign and digits; a number too large for a Long gives null through
     * toLongOrNull.
     */
    private fun figure(text: String, name: String): Long? =
        Pattern.compile("\"$name\"\\s*:\\s*(-?\\d+)").matcher(text).let { if (it.find()) it.group(1)?.toLongOrNull() else null }

    private fun truth(text: String, name: String): Boolean =
        Pattern.compile("\"$name\"\\s*:\\s*true").matcher(text).find()

    /**
     * Unescapes "\/" before decoding; a missing field or invalid Base64 gives null rather than an
     * error.
     */
    private fun bytes(text: String, name: String): ByteArray? =
        word(text, name)?.replace("\\/", "/")?.let { runCatching { Base64.getDecoder().decode(it) }.getOrNull() }
}
