// Stand-in for the messenger's node server, which can't be had here: the wire helpers of the
// stand-in node (JSON through kotlinx.serialization, the chain's Writer/Reader byte encoding,
// Ed25519 through Bouncy Castle). See ../shared/notes/server.md §3-§4 and /work/protocol-notes.md.
package im.amika.relay

import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.Base64
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.longOrNull
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer

/** A refusal the node answers as `{"error": code, "message": ...}` with [status]. */
class Refusal(val status: Int, val code: String, message: String) : RuntimeException(message)

internal fun refuse(status: Int, code: String, message: String): Nothing = throw Refusal(status, code, message)

/** A JSON object of the pairs whose value is not null. */
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject(pairs.filter { it.second != null }.associate { it.first to element(it.second) })

internal fun element(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to element(it.value) })
    is Iterable<*> -> JsonArray(value.map { element(it) })
    else -> throw IllegalArgumentException("no JSON form for ${value::class.java.name}")
}

internal fun JsonObject.text(name: String): String? = (get(name) as? JsonPrimitive)?.contentOrNull
internal fun JsonObject.number(name: String): Long? = (get(name) as? JsonPrimitive)?.let { it.longOrNull ?: it.contentOrNull?.toLongOrNull() }
internal fun JsonObject.flag(name: String): Boolean? = (get(name) as? JsonPrimitive)?.booleanOrNull
internal fun JsonObject.numbers(name: String): List<Long> =
    (get(name) as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.longOrNull } ?: emptyList()
internal fun JsonObject.texts(name: String): List<String> =
    (get(name) as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
internal fun JsonElement.pairs(): List<List<JsonElement>> = runCatching { jsonArray.map { it.jsonArray } }.getOrDefault(emptyList())

/** Bytes given as hex (when exactly [size] bytes of it) or as base64. */
internal fun JsonObject.bytes(name: String, size: Int = 0): ByteArray? {
    val value = text(name) ?: return null
    if (size > 0 && value.length == size * 2 && value.all { it in "0123456789abcdefABCDEF" }) return unhex(value)
    return runCatching { Base64.getDecoder().decode(value.replace("\\/", "/")) }
        .recoverCatching { Base64.getUrlDecoder().decode(value) }
        .getOrElse { refuse(400, "bad_request", "$name is neither hex nor base64") }
}

internal fun JsonObject.need(name: String, size: Int = 0): ByteArray =
    bytes(name, size)?.takeIf { size == 0 || it.size == size } ?: refuse(400, "bad_request", "$name missing or not $size bytes")

internal fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
internal fun unhex(text: String): ByteArray = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
internal fun b64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

internal fun sha256(vararg parts: ByteArray): ByteArray =
    MessageDigest.getInstance("SHA-256").also { digest -> parts.forEach { digest.update(it) } }.digest()

internal fun sign(secret: Ed25519PrivateKeyParameters, message: ByteArray): ByteArray =
    Ed25519Signer().run { init(true, secret); update(message, 0, message.size); generateSignature() }

/** True when [signature] is [key]'s Ed25519 signature over [message]; malformed input is false. */
internal fun verify(key: ByteArray, message: ByteArray, signature: ByteArray): Boolean =
    key.size == 32 && signature.size == 64 && runCatching {
        Ed25519Signer().run { init(false, Ed25519PublicKeyParameters(key, 0)); update(message, 0, message.size); verifySignature(signature) }
    }.getOrDefault(false)

/** The chain's byte encoding: 8-byte big-endian numbers, blobs behind their length. */
internal class Writer {
    private val out = ByteArrayOutputStream()
    fun uint(value: Long) = apply { for (shift in 56 downTo 0 step 8) out.write(((value ushr shift) and 0xff).toInt()) }
    fun blob(value: ByteArray) = apply { uint(value.size.toLong()); out.write(value) }
    fun text(value: String) = blob(value.toByteArray())
    fun bytes(): ByteArray = out.toByteArray()
}

internal class Reader(private val data: ByteArray) {
    private var at = 0
    fun uint(): Long {
        if (data.size - at < 8) refuse(400, "bad_tx", "transaction cut short")
        var value = 0L
        repeat(8) { value = (value shl 8) or (data[at + it].toLong() and 0xff) }
        at += 8
        return value
    }
    fun blob(): ByteArray {
        val size = uint()
        if (size < 0 || size > data.size - at) refuse(400, "bad_tx", "transaction cut short")
        return data.copyOfRange(at, at + size.toInt()).also { at += size.toInt() }
    }
    fun text(): String = String(blob(), Charsets.UTF_8)
    /** A key written with its type tag (1 = Ed25519). */
    fun key(): ByteArray = uint().let { blob() }
    val done: Boolean get() = at == data.size
}
