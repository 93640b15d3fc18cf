package im.amika.core

import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * The chain layer: builds, encodes and signs transactions.
 *
 * Hex helpers convert between bytes and their lowercase hex text.
 */
object Chain {

  /** The transaction kinds and their wire numbers. */
  enum class Kind(val number: Long) {
    /**
     * These numbers are written into every canon, so renumbering a kind changes the digest and id
     * of every transaction of that kind and voids existing signatures.
     */
    VOUCH(1),
    CREATE_IDENTITY(2),
    TRANSFER_OWNERSHIP(3),
    ROTATE_KEY(4),
    AUTHORIZE_NODE(5),
    REVOKE_NODE(6),
    RETIRE(7),
    BURN(15),
    AUTHORIZE_DEVICE(21),
    REVOKE_DEVICE(22),
    VOUCH_BLIND(23),
    BIND_NODE(24),
    CREATE_NAMELESS(25),
    ROTATE_NODE(26),
    CLAIM_ROOT(27),
    REDEEM_STAKE(28),
    CANCEL_VOUCH(29),
    REVOKE_BLIND_KEY(30),
    TAKE_SEAT(31),
    PLACE_NODE(32)
  }

  /** What a device may do on its own account by default. */
  val deviceScope = listOf(Kind.VOUCH, Kind.BURN)

  /** Format version, written first in every canon. */
  const val VERSION = 1L

  /** Key type tag written before every key. */
  const val ED25519 = 1L

  /** AMIKA- and two 5-character groups. */
  fun freshCode(): String {
    // Thirty-two symbols with I, O, 0 and 1 left out; five picks per chunk give 32^5 = 33,554,432
    // values per chunk.
    val alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    // The code is the bearer secret behind a vouch token, so it is drawn from a cryptographic
    // source.
    val random = SecureRandom()
    fun chunk() = (1..5).map { alphabet[random.nextInt(alphabet.length)] }.joinToString("")
    return "AMIKA-${chunk()}-${chunk()}"
  }

  /** Device authorization: grants [deviceKey] the kinds in [scope]. */
  fun authorizeDevice(author: Long, epoch: Long, nonce: Long, deviceKey: ByteArray, scope: List<Kind> = deviceScope): Tx =
    Tx(Kind.AUTHORIZE_DEVICE, author, epoch, nonce,
      Writer().key(deviceKey).uint(scope.size.toLong())
        .let { w -> scope.forEach { w.uint(it.number) }; w }.bytes())

  /** A new identity, created from a vouch, its code and the owner's key. */
  fun createIdentity(epoch: Long, vouchId: ByteArray, code: String, ownerKey: ByteArray): Tx =
    Tx(Kind.CREATE_IDENTITY, 0, epoch, 1,
      Writer().blob(vouchId).blob(code.toByteArray()).key(ownerKey).bytes())

  /** Registers a node key the account operates, with its capabilities. */
  fun authorizeNode(author: Long, epoch: Long, nonce: Long, nodeKey: ByteArray, capabilities: List<String>): Tx =
    Tx(Kind.AUTHORIZE_NODE, author, epoch, nonce,
      Writer().blob(nodeKey).uint(capabilities.size.toLong())
        .let { w -> capabilities.forEach { w.text(it) }; w }.bytes())

  /** A key voids itself. */
  fun retire(author: Long, epoch: Long, nonce: Long): Tx = Tx(Kind.RETIRE, author, epoch, nonce, ByteArray(0))

  /**
   * Writes the device key with its type tag, as authorizeDevice does, so both bodies encode one
   * key as the same bytes.
   */
  fun revokeDevice(author: Long, epoch: Long, nonce: Long, deviceKey: ByteArray): Tx =
    Tx(Kind.REVOKE_DEVICE, author, epoch, nonce, Writer().key(deviceKey).bytes())

  /** Revokes one of this account's node keys. */
  fun revokeNode(author: Long, epoch: Long, nonce: Long, nodeKey: ByteArray): Tx =
    Tx(Kind.REVOKE_NODE, author, epoch, nonce, Writer().blob(nodeKey).bytes())

  /** A vouch token is a hash; the code behind it is the bearer secret. */
  fun token(code: String): ByteArray = sha256("amika/chain/token/v1".toByteArray() + code.toByteArray())

  /** A vouch, granted to whoever holds the code. */
  fun vouch(author: Long, epoch: Long, nonce: Long, code: String, index: Long = 0): Tx =
    Tx(Kind.VOUCH, author, epoch, nonce, Writer().blob(token(code)).uint(index).bytes())

  /** A chain transaction; [signature] stays empty until [sign]. */
  class Tx(
    val kind: Kind,
    val author: Long,
    val epoch: Long,
    val nonce: Long,
    val body: ByteArray,
    var signature: ByteArray = ByteArray(0),
  ) {
    /** Everything a signature covers. */
    val canon: ByteArray
      get() = Writer().uint(VERSION).uint(kind.number).uint(author).uint(epoch).uint(nonce).blob(body).bytes()

    /** What gets signed — the canon behind a domain tag. */
    val digest: ByteArray
      get() = sha256("amika/chain/tx/v1".toByteArray() + canon)

    /** How a tx travels and is stored — canon, then the signature. */
    val encoded: ByteArray
      get() = Writer().blob(canon).blob(signature).bytes()

    /** The transaction's id — the hash of how it travels. */
    val id: ByteArray
      get() = sha256(Writer().blob(canon).blob(signature).bytes())

    /** Sign with the key the validator will match to the author. */
    fun sign(privateKey: ByteArray) {
      // The digest covers only the canon, so signing leaves it unchanged, while id also hashes the
      // signature and differs before and after this call.
      signature = Keys.INSTANCE.sign(privateKey, digest)
    }
  }

  class Writer {
    private val out = ByteArrayOutputStream()

    /**
     * Every value takes exactly eight bytes, e.g. 1 → 00 00 00 00 00 00 00 01; a negative Long
     * keeps its two's-complement bits, so -1 → eight ff bytes.
     */
    fun uint(l: Long): Writer {
      // Big-endian, eight bytes, most-significant first.
      var shift = 56
      while (shift >= 0) {
        out.write(((l ushr shift) and 0xff).toInt())
        shift -= 8
      }
      return this
    }

    /**
     * The length prefix lets fields follow one another without delimiters: a 3-byte value becomes
     * 11 bytes.
     */
    fun blob(value: ByteArray): Writer {
      uint(value.size.toLong())
      out.write(value)
      return this
    }

    /** A key, preceded by its type tag. */
    fun key(raw: ByteArray): Writer {
      // A 32-byte key encodes as 48 bytes: tag, length, then the raw bytes.
      uint(ED25519)
      return blob(raw)
    }

    /**
     * The prefix counts UTF-8 bytes, not characters.
     */
    fun text(value: String): Writer = blob(value.toByteArray())

    fun bytes(): ByteArray = out.toByteArray()
  }

  /**
   * Two characters per byte, e.g. "0aff" → [0x0a, 0xff]; a trailing odd character is ignored and a
   * non-hex pair throws.
   */
  fun unhex(hex: String): ByteArray = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
  /**
   * A negative byte still prints as two digits, e.g. -1 → "ff".
   */
  fun hex(bytes: ByteArray): String = bytes.joinToString("") { formatByte(it) }
  @JvmStatic
  fun formatByte(b: Byte): CharSequence = "%02x".format(b)
  private fun sha256(bs: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bs)
}
