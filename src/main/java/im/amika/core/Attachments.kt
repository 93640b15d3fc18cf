package im.amika.core

import java.io.IOException
import java.security.SecureRandom
import java.util.Base64
import org.bouncycastle.crypto.digests.SHA256Digest

/**
 * Вложения: запечатывание байтов, сверка дайджеста, имена kind на проволоке и JSON-описание (`Ref`).
 */
object Attachments {
  /// Запечатывает байты случайным 32-байтным ключом; дайджест — sha256 шифротекста.
  fun seal(plaintext: ByteArray): Sealed {
    val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    val sealed = Crypto.seal(plaintext, key)
    // Hashing the sealed bytes, not the plaintext, is what lets open reject a changed file before
    // decrypting it.
    return Sealed(sealed, key, sha256(sealed))
  }

  /// Сначала сверяет sha256 шифротекста с дайджестом, потом расшифровывает.
  fun open(ciphertext: ByteArray, key: ByteArray, digest: ByteArray): ByteArray {
    // The digest covers the ciphertext, so it can be checked without the key; a mismatch throws
    // Forged before any decryption is tried.
    if (!sha256(ciphertext).contentEquals(digest)) throw Forged()
    return Crypto.open(ciphertext, key)
  }

  fun sha256(data: ByteArray): ByteArray {
    val d = SHA256Digest()
    d.update(data, 0, data.size); val out = ByteArray(d.digestSize); d.doFinal(out, 0); return out
  }

  private fun encode(bs: ByteArray): String = Base64.getEncoder().encodeToString(bs)

  /// Имя для проволоки: берётся часть после последнего `/` или `\`, управляющие символы и `:` выкинуты,
  /// точки/пробелы по краям срезаны, длина ≤120 с сохранением расширения; нет имени — null.
  @Throws(IOException::class)
  fun cleanName(name: String?): String? {
    var n = (name ?: return null).substringAfterLast('/').substringAfterLast('\\')
    n = buildString { for (ch in n) if (!ch.isISOControl() && ch != ':') append(ch) }
    // Leading and trailing dots and spaces go too, so a name like "..." ends up empty and yields
    // null.
    n = n.trim().trim { it == ' ' || it == '.' }
    if (n.isEmpty()) return null
    if (n.length <= NAME_LIMIT) return n
    val dot = n.lastIndexOf('.')
    // The extension runs from the last dot and is kept only if it is at most 16 chars, dot
    // included. For example, a 130-char name ending ".pdf" becomes its first 116 chars plus
    // ".pdf", exactly 120.
    val ext = if (dot > 0 && n.length - dot <= 16) n.substring(dot) else ""
    return n.take(NAME_LIMIT - ext.length) + ext
  }
  const val NAME_LIMIT = 120
  const val PREVIEW_LIMIT = 24_576
  const val ENVELOPE = 131_072

  object Kind {
    const val file = "file"
    const val image = "image"
    const val video = "video"
    const val voice = "voice"
    const val circle = "circle"
    const val gif = "gif"
    const val sticker = "sticker"

    /// kind проволоки и поля сообщения → наш kind.
    fun of(
      wire: String,
      loops: Boolean?,
      sticker: Boolean? = null,
    ): String =
      when {
        // loops is checked first, so a message with both flags true maps to gif.
        loops == true -> gif
        sticker == true -> Kind.sticker
        else -> wire
      }
    /// Наш kind → на проволоку: гиф едет как video, стикер как image.
    fun wire(kind: String): String = when (kind) {
      gif -> video
      Kind.sticker -> image
      else -> kind
    }

    /// Поля сообщения по нашему kind: true или null (поле не пишется).
    fun loops(kind: String): Boolean? = if (kind == gif) true else null
    fun sticker(kind: String): Boolean? = if (kind == Kind.sticker) true else null
  }

  fun write(ref: Ref): String =
    buildString {
      append("{\"id\":\"").append(ref.id)
      append("\",\"key\":\"").append(encode(ref.key))
      append("\",\"digest\":\"").append(encode(ref.digest))
      append("\",\"kind\":\"").append(ref.kind).append("\"")
      ref.fileName?.let { append(",\"fileName\":\"").append(Envelope.escaped(it)).append("\"") }
      append(",\"byteCount\":").append(ref.byteCount)
      ref.preview?.let { append(",\"preview\":\"").append(encode(it)).append("\"") }
      ref.duration?.let { append(",\"duration\":").append(it) }
      // false and null both leave the field out; only true is written.
      if (ref.loops == true) append(",\"loops\":true")
      if (ref.sticker == true) append(",\"sticker\":true")
      // байты волны пишутся беззнаковыми числами
      ref.waveform?.let {
        append(",\"waveform\":[").append(it.joinToString(",") { b -> formatByte(b) }).append("]")
      }
      append("}")
    }

  /** One waveform byte as the unsigned number written. */
  @JvmStatic
  fun formatByte(b: Byte): CharSequence = b.toInt().and(0xFF).toString()

  class Ref(
    val id: String,
    val key: ByteArray,
    val digest: ByteArray,
    val kind: String,
    val fileName: String?,
    val byteCount: Int,
    val preview: ByteArray?,
    val duration: Double? = null,
    val waveform: ByteArray? = null,
    val loops: Boolean? = null,
    val sticker: Boolean? = null,
  )

  class Forged : IllegalArgumentException("файл не совпал с подписью отправителя")

  class Sealed(
    val ciphertext: ByteArray,
    val key: ByteArray,
    val digest: ByteArray,
  )
}
