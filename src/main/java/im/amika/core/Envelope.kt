package im.amika.core

import java.util.Base64
import java.util.Date
import java.util.UUID

/**
 * The end-to-end message format. Outside is the envelope: who sends (identity key, agreement key
 * and the binding between them), the X3DH handshake while one is pending, and the ratchet message.
 * Inside the ratchet is the payload, one JSON object per letter, call step, receipt or profile.
 * Nodes carry envelopes as opaque bytes and never read them.
 */
object Envelope {
    private const val TAG = "amika/envelope/v1"

    /** A new letter id. */
    fun fresh(): String = UUID.randomUUID().toString()

    // ── The envelope ─────────────────────────────────────────────────────────

    /** What [parse] reads back from [sealed]; a key the sender left out is null. */
    class Parsed(
        val identityKey: ByteArray?,
        val identityDHKey: ByteArray?,
        val identityDHSignature: ByteArray?,
        val ephemeralKey: ByteArray?,
        val oneTimePrekeyId: Int?,
        val message: Ratchet.Message,
    )

    /**
     * Wraps a ratchet [message] with the sender's agreement key and its identity (signing key,
     * binding); a pending [handshake] rides along until the peer answers.
     */
    fun sealed(
        handshake: Ratchet.Handshake?,
        message: Ratchet.Message,
        identityDHKey: ByteArray,
        identity: Pair<ByteArray, ByteArray>,
    ): ByteArray = Chain.Writer().text(TAG)
        .blob(identity.first).blob(identityDHKey).blob(identity.second)
        .blob(handshake?.ephemeralPublic ?: ByteArray(0))
        // -1 when the handshake used no one-time prekey, or there is no handshake.
        .uint(handshake?.oneTimePrekeyId?.toLong() ?: -1L)
        .blob(message.headerPublic).uint(message.previousCount.toLong()).uint(message.index.toLong())
        .blob(message.ciphertext)
        .bytes()

    /** Reads an envelope; anything short, long, of another kind or with keys of the wrong size throws. */
    fun parse(bytes: ByteArray): Parsed {
        val r = Sealed.Reader(bytes)
        require(r.text() == TAG) { "не конверт" }
        val identityKey = sized(r.blob(), 32)
        val identityDHKey = sized(r.blob(), 32)
        val identityDHSignature = sized(r.blob(), 64)
        val ephemeralKey = sized(r.blob(), 32)
        val prekeyId = r.uint()
        require(prekeyId in -1L..Int.MAX_VALUE.toLong()) { "номер прекея" }
        val header = r.blob()
        require(header.size == 32) { "заголовок" }
        val previous = r.uint()
        val index = r.uint()
        require(previous in 0L..Int.MAX_VALUE.toLong() && index in 0L..Int.MAX_VALUE.toLong()) { "счётчики" }
        val ciphertext = r.blob()
        require(r.done) { "лишние байты" }
        return Parsed(
            identityKey, identityDHKey, identityDHSignature, ephemeralKey,
            if (prekeyId < 0) null else prekeyId.toInt(),
            Ratchet.Message(header, previous.toInt(), index.toInt(), ciphertext),
        )
    }

    /** Empty means absent; otherwise exactly [size] bytes. */
    private fun sized(bytes: ByteArray, size: Int): ByteArray? {
        if (bytes.isEmpty()) return null
        require(bytes.size == size) { "ключ не той длины" }
        return bytes
    }

    // ── Payloads ─────────────────────────────────────────────────────────────

    /** A letter. [sentAt] is when it counts as sent (a scheduled letter's delivery time); now when not given. */
    fun message(
        text: String,
        bookName: String,
        id: String,
        replyToId: String?,
        replyToBookName: String?,
        replyToText: String?,
        attachment: Attachments.Ref? = null,
        pack: List<Attachments.Ref>? = null,
        link: Card? = null,
        sentAt: Date? = null,
        forwarded: Boolean = false,
        location: GeoPoint? = null,
    ): ByteArray = json {
        field("id", id)
        field("text", text)
        field("nickname", bookName)
        replyToId?.let { field("replyTo", it) }
        replyToBookName?.let { field("replyAuthor", it) }
        replyToText?.let { field("replyText", it) }
        attachment?.let { raw("attachment", formatRef(it)) }
        pack?.let { refs -> raw("pack", refs.joinToString(",", "[", "]") { formatRef(it) }) }
        link?.let { raw("link", card(it)) }
        raw("sentAt", (sentAt ?: Date()).time.toString())
        if (forwarded) raw("forwarded", "true")
        location?.let { raw("location", point(it)) }
    }

    /** One step of a call: offer, answer, candidate, camera, restart or bye (with how it [ending]). */
    fun call(id: String, step: String, payload: String? = null, video: Boolean? = null, ending: String? = null): ByteArray = json {
        raw("call", obj {
            field("id", id)
            field("step", step)
            payload?.let { field("payload", it) }
            video?.let { raw("video", it.toString()) }
            ending?.let { field("ending", it) }
        })
    }

    /** A request to talk: the greeting [text] and the sender's [name]. */
    fun authRequest(text: String, name: String, id: String? = null): ByteArray = json {
        id?.let { field("id", it) }
        field("greeting", text)
        field("nickname", name)
    }

    fun authAccept(name: String): ByteArray = json { field("nickname", name) }

    /**
     * The sender's card. [portrait] is the small thumb (an empty one when there is none, which
     * clears the peer's copy); [portraitKey] and [portraitDigest] open the full portrait.
     */
    fun profile(
        name: String,
        about: String,
        acceptsVoice: Boolean,
        acceptsCircles: Boolean,
        acceptsCalls: Boolean,
        acceptsVideoCalls: Boolean,
        portrait: ByteArray?,
        portraitKey: ByteArray?,
        portraitDigest: ByteArray?,
        status: String? = null,
    ): ByteArray = json {
        field("nickname", name)
        field("about", about)
        raw("acceptsVoice", acceptsVoice.toString())
        raw("acceptsCircles", acceptsCircles.toString())
        raw("acceptsCalls", acceptsCalls.toString())
        raw("acceptsVideoCalls", acceptsVideoCalls.toString())
        field("thumb", encode(portrait ?: ByteArray(0)))
        portraitKey?.let { field("portraitKey", encode(it)) }
        portraitDigest?.let { field("portraitDigest", encode(it)) }
        status?.let { field("status", it) }
    }

    /** Letters that were read. */
    fun read(ids: List<String>): ByteArray = json {
        raw("read", ids.joinToString(",", "[", "]") { formatItem(it) })
    }

    /** Letters that arrived. */
    fun receipt(ids: List<String>): ByteArray = json {
        raw("delivered", ids.joinToString(",", "[", "]") { formatItem(it) })
    }

    /** Everything before [at] is cleared on both sides. */
    fun clearBefore(at: Date): ByteArray = json { raw("clearBefore", at.time.toString()) }

    /** A new position for a live location letter (sent as an edit). */
    fun liveLocation(update: LiveUpdate): ByteArray = json {
        raw("liveLocation", obj {
            field("id", update.id)
            raw("lat", update.lat.toString())
            raw("lon", update.lon.toString())
            update.accuracy?.let { raw("accuracy", it.toString()) }
            update.heading?.let { raw("heading", it.toString()) }
            raw("until", update.until.toString())
            update.foregroundOnly?.let { raw("foregroundOnly", it.toString()) }
            update.map?.let { field("map", encode(it)) }
            update.mapLat?.let { raw("mapLat", it.toString()) }
            update.mapLon?.let { raw("mapLon", it.toString()) }
            update.mapScale?.let { raw("mapScale", it.toString()) }
        })
        raw("sentAt", System.currentTimeMillis().toString())
    }

    /** A session reset note; it travels outside the ratchet, since the session is what broke. */
    fun reset(note: Reset.Note): ByteArray = json {
        raw("reset", obj {
            raw("at", note.at.toString())
            field("proof", encode(note.proof))
        })
    }

    /** The note in a reset payload, or null when there is none. */
    fun readReset(bytes: ByteArray): Reset.Note? = runCatching {
        val text = String(bytes, Charsets.UTF_8)
        val at = Regex("\"at\"\\s*:\\s*(\\d+)").find(text)?.groupValues?.get(1)?.toLong() ?: return null
        val proof = Regex("\"proof\"\\s*:\\s*\"([^\"]*)\"").find(text)?.let { formatField(it).toString() } ?: return null
        Reset.Note(at, Base64.getDecoder().decode(proof))
    }.getOrNull()

    /** Reads a payload; text that is not a JSON object throws. */
    fun said(plain: ByteArray): Said =
        Said(Json.INSTANCE.obj(String(plain, Charsets.UTF_8)) ?: throw IllegalArgumentException("не JSON-объект"))

    /** JSON string escaping, without the quotes. */
    fun escaped(text: String): String = special.replace(text) { formatPair(it) }

    private val special = Regex("[\"\\\\\\u0000-\\u001f]")

    private fun card(card: Card): String = obj {
        field("address", card.address)
        field("site", card.site)
        card.title?.let { field("title", it) }
        card.summary?.let { field("summary", it) }
    }

    private fun point(p: GeoPoint): String = obj {
        raw("lat", p.lat.toString())
        raw("lon", p.lon.toString())
        p.accuracy?.let { raw("accuracy", it.toString()) }
        p.heading?.let { raw("heading", it.toString()) }
        p.until?.let { raw("until", it.toString()) }
        p.foregroundOnly?.let { raw("foregroundOnly", it.toString()) }
        p.at?.let { raw("at", it.toString()) }
        p.address?.let { field("address", it) }
        p.area?.let { field("area", it) }
        p.map?.let { field("map", encode(it)) }
        p.mapLat?.let { raw("mapLat", it.toString()) }
        p.mapLon?.let { raw("mapLon", it.toString()) }
        p.mapScale?.let { raw("mapScale", it.toString()) }
    }

    private fun encode(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

    /** Builds one JSON object: `field` quotes its value, `raw` writes it as given. */
    private class Fields {
        val out = StringBuilder("{")
        fun raw(name: String, value: CharSequence) {
            if (out.length > 1) out.append(',')
            out.append(formatText(name)).append(':').append(value)
        }
        fun field(name: String, value: String) = raw(name, formatText(value))
    }

    private fun obj(fill: Fields.() -> Unit): String = Fields().apply(fill).out.append('}').toString()

    private fun json(fill: Fields.() -> Unit): ByteArray = obj(fill).toByteArray(Charsets.UTF_8)

    // Lambda bodies that Java callers reach by name (app.ui.LinkCallbacks).

    @JvmStatic
    fun formatRef(ref: Attachments.Ref): CharSequence = Attachments.write(ref)

    /** A quoted JSON string. */
    @JvmStatic
    fun formatText(text: String): CharSequence = "\"" + escaped(text) + "\""

    /** An id in a list of ids. */
    @JvmStatic
    fun formatItem(id: String): CharSequence = formatText(id)

    /** A line of text as a JSON value. */
    @JvmStatic
    fun formatLine(line: String): CharSequence = formatText(line)

    /** The escape for one special character. */
    @JvmStatic
    fun formatPair(match: MatchResult): CharSequence = when (val c = match.value[0]) {
        '"' -> "\\\""
        '\\' -> "\\\\"
        '\n' -> "\\n"
        '\r' -> "\\r"
        '\t' -> "\\t"
        else -> "\\u%04x".format(c.code)
    }

    /** A quoted field's text (group 1), with an escaped `/` undone. */
    @JvmStatic
    fun formatField(match: MatchResult): CharSequence = match.groupValues[1].replace("\\/", "/")

    // ── What a payload says ──────────────────────────────────────────────────

    class Called(val id: String, val step: String, val payload: String?, val video: Boolean?, val ending: String?)

    class Card(val address: String, val site: String, val title: String?, val summary: String?)

    /** A payload as read: every field is null, false or empty when the payload does not carry it. */
    class Said(json: Map<String, Any?>) {
        val id: String? = Json.INSTANCE.text(json, "id")
        val text: String? = Json.INSTANCE.text(json, "text")
        val greeting: String? = Json.INSTANCE.text(json, "greeting")
        val nickname: String? = Json.INSTANCE.text(json, "nickname")
        val about: String? = Json.INSTANCE.text(json, "about")
        /** The features the sender speaks, which every outgoing body names (`ChatSync.addFeatures`). */
        val features: List<String> = strings(json, "features")
        val call: Called? = Json.INSTANCE.obj(json, "call")?.let { c ->
            val id = Json.INSTANCE.text(c, "id")
            val step = Json.INSTANCE.text(c, "step")
            if (id == null || step == null) null
            else Called(id, step, Json.INSTANCE.text(c, "payload"), Json.INSTANCE.bool(c, "video"), Json.INSTANCE.text(c, "ending"))
        }
        val thumb: ByteArray? = decode(Json.INSTANCE.text(json, "thumb"))
        val portraitKey: ByteArray? = decode(Json.INSTANCE.text(json, "portraitKey"))?.takeIf { it.isNotEmpty() }
        val portraitDigest: ByteArray? = decode(Json.INSTANCE.text(json, "portraitDigest"))?.takeIf { it.isNotEmpty() }
        val acceptsVoice: Boolean? = Json.INSTANCE.bool(json, "acceptsVoice")
        val acceptsCircles: Boolean? = Json.INSTANCE.bool(json, "acceptsCircles")
        val acceptsCalls: Boolean? = Json.INSTANCE.bool(json, "acceptsCalls")
        val acceptsVideoCalls: Boolean? = Json.INSTANCE.bool(json, "acceptsVideoCalls")
        val location: GeoPoint? = Json.INSTANCE.obj(json, "location")?.let { place(it) }
        val liveLocation: LiveUpdate? = Json.INSTANCE.obj(json, "liveLocation")?.let { moving(it) }
        val sentAtMillis: Long? = Json.INSTANCE.long_(json, "sentAt")
        val editOf: String? = Json.INSTANCE.text(json, "editOf")
        val editText: String? = Json.INSTANCE.text(json, "editText")
        val reactTo: String? = Json.INSTANCE.text(json, "reactTo")
        val reaction: String? = Json.INSTANCE.text(json, "reaction")
        /** Set when the payload clears the talk; [clearBeforeAt] is the stamp when it gives one. */
        val clearBefore: Boolean? = if (json.containsKey("clearBefore")) true else null
        val clearBeforeAt: Long? = Json.INSTANCE.long_(json, "clearBefore")
        val deleteIDs: List<String> = strings(json, "delete")
        val retract: Boolean = Json.INSTANCE.bool(json, "retract") == true
        val deliveredIDs: List<String> = strings(json, "delivered")
        val readIDs: List<String> = strings(json, "read")
        val attachment: Attachments.Ref? = Json.INSTANCE.obj(json, "attachment")?.let { attached(it) }
        val pack: List<Attachments.Ref> = Json.INSTANCE.list(json, "pack").orEmpty().mapNotNull { item ->
            @Suppress("UNCHECKED_CAST")
            (item as? Map<String, Any?>)?.let { attached(it) }
        }
        val replyTo: String? = Json.INSTANCE.text(json, "replyTo")
        val replyAuthor: String? = Json.INSTANCE.text(json, "replyAuthor")
        val replyText: String? = Json.INSTANCE.text(json, "replyText")
        val forwarded: Boolean = Json.INSTANCE.bool(json, "forwarded") == true
        val link: Card? = Json.INSTANCE.obj(json, "link")?.let { l ->
            val address = Json.INSTANCE.text(l, "address") ?: return@let null
            Card(address, Json.INSTANCE.text(l, "site") ?: Links.host(address), Json.INSTANCE.text(l, "title"), Json.INSTANCE.text(l, "summary"))
        }

        private companion object {
            fun decode(text: String?): ByteArray? = text?.let { Base64.getDecoder().decode(it.replace("\\/", "/")) }

            fun double(map: Map<String, Any?>, name: String): Double? = (map[name] as? Number)?.toDouble()

            fun strings(map: Map<String, Any?>, name: String): List<String> =
                Json.INSTANCE.list(map, name).orEmpty().filterIsInstance<String>()

            fun place(p: Map<String, Any?>): GeoPoint? {
                val lat = double(p, "lat") ?: return null
                val lon = double(p, "lon") ?: return null
                return GeoPoint(
                    lat, lon, double(p, "accuracy"), double(p, "heading"), Json.INSTANCE.long_(p, "until"),
                    Json.INSTANCE.bool(p, "foregroundOnly"), Json.INSTANCE.long_(p, "at"), Json.INSTANCE.text(p, "address"), Json.INSTANCE.text(p, "area"),
                    decode(Json.INSTANCE.text(p, "map")), double(p, "mapLat"), double(p, "mapLon"), double(p, "mapScale"),
                )
            }

            fun moving(p: Map<String, Any?>): LiveUpdate? {
                val id = Json.INSTANCE.text(p, "id") ?: return null
                val lat = double(p, "lat") ?: return null
                val lon = double(p, "lon") ?: return null
                val until = Json.INSTANCE.long_(p, "until") ?: return null
                return LiveUpdate(
                    id, lat, lon, double(p, "accuracy"), double(p, "heading"), until, Json.INSTANCE.bool(p, "foregroundOnly"),
                    decode(Json.INSTANCE.text(p, "map")), double(p, "mapLat"), double(p, "mapLon"), double(p, "mapScale"),
                )
            }

            /** An attachment as Attachments.write puts it. */
            fun attached(r: Map<String, Any?>): Attachments.Ref? {
                val id = Json.INSTANCE.text(r, "id") ?: return null
                val key = decode(Json.INSTANCE.text(r, "key")) ?: return null
                val digest = decode(Json.INSTANCE.text(r, "digest")) ?: return null
                return Attachments.Ref(
                    id, key, digest, Json.INSTANCE.text(r, "kind") ?: Attachments.Kind.file, Json.INSTANCE.text(r, "fileName"),
                    Json.INSTANCE.long_(r, "byteCount")?.toInt() ?: 0, decode(Json.INSTANCE.text(r, "preview")), double(r, "duration"),
                    Json.INSTANCE.list(r, "waveform")?.mapNotNull { (it as? Number)?.toInt()?.toByte() }?.toByteArray(),
                    Json.INSTANCE.bool(r, "loops"), Json.INSTANCE.bool(r, "sticker"),
                )
            }
        }
    }
}
