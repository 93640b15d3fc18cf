/*
 * Holds the encodings and key derivations for the reputation tree: invite codes, blind RSA tokens,
 * seat and node keys, signed statements and transaction payloads. A typed invite code is
 * canonicalized, stretched with scrypt into a master, and split by HKDF into a lookup id and a box
 * key, while the invite itself is blob-encoded and sealed with ChaCha20-Poly1305. Tokens are
 * deterministic: blinding expands a seed into serial, salt and factor, request blinds the message
 * under an issuer key, and finish unblinds the issued value into a fixed-length token that parts
 * splits again. The remaining functions build domain-tagged messages and Chain.Tx payloads and
 * check signatures against a trust root, and the object holds no mutable state.
 */
package im.amika.core

import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.Random

import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.generators.SCrypt
import org.bouncycastle.crypto.modes.ChaCha20Poly1305
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.KeyParameter

/**
 * Amika reputation tree: the pure data and crypto.
 */
object Tree {
  /**
   * The tag and branch strings here are prefixed to hashed, signed or derived material so each
   * purpose gets its own domain; changing one changes every value derived from it.
   */
  const val BLIND_BRANCH = "amika/tree-blind/v1"

  const val BLIND_KEYS_TAG = "amika/blind-keys/v1"

  const val CODE_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"

  const val CODE_LETTERS = 16

  const val HANDOVER_TAG = "amika/tree-handover/v1"

  const val INVITE_PUT_TAG = "amika/tree-invite/v1"

  const val NODE_BRANCH = "amika/tree-node/v1"

  const val NODE_ID_TAG = "amika/tree-node-id/v1"

  const val PLACE_KEY_TAG = "amika/place-key/v1"

  const val ROTATE_TAG = "amika/tree-rotate/v1"

  const val SEAT_BRANCH = "amika/tree-seat/v1"

  const val SEAT_ID_TAG = "amika/tree-seat-id/v1"

  const val SELF_TAG = "amika/tree-self/v1"

  /** Two header bytes, a 32-byte key id, a 32-byte serial and the signature. */
  const val TOKEN_LENGTH = 322

  /**
   * Second header byte of a token, checked by parts; with TOKEN_LENGTH this leaves 322 − 66 = 256
   * bytes for the signature.
   */
  const val TOKEN_SUITE = 1

  // ── Address derivation ───────────────────────────────────────────────

  /** The node id derived from a node's first key. */
  fun nodeId(firstKey: ByteArray): ByteArray = sha256(Chain.Writer().text(NODE_ID_TAG)
    .key(firstKey).bytes())

  /**
   * Decoded invite contents; equality compares every field by content, a null placeSpki equalling
   * only another null, and hashCode uses just t2 and vouchId, which stays consistent with that
   * equality.
   */
  class Invite(
    val t2: ByteArray,
    val seatSeed: ByteArray,
    val vouchId: ByteArray,
    val secret: ByteArray = byteArrayOf(),
    /** Optional; when present it is carried as a trailing non-empty blob. */
    val placeSpki: ByteArray? = null,
  ) {
    override fun equals(other: Any?): Boolean { return other is Invite &&
      t2.contentEquals(other.t2) && seatSeed.contentEquals(other.seatSeed) &&
      vouchId.contentEquals(other.vouchId) && secret.contentEquals(other.secret) &&
      ((placeSpki == null && other.placeSpki == null) ||
        (placeSpki != null && placeSpki.contentEquals(other.placeSpki ?: return false))) }

    override fun hashCode(): Int = t2.contentHashCode() * 31 + vouchId.contentHashCode()
  }

  class InviteSecrets(val id: ByteArray, val key: ByteArray)

  /**
   * One issuer key as listed in a blind-keys message; equality is by value, including the spki
   * bytes.
   */
  class KeyEntry(val kind: Long, val epoch: Long, val price: Long, val until: Long, val spki: ByteArray) {
    override fun equals(other: Any?): Boolean = other is KeyEntry &&
      kind == other.kind && epoch == other.epoch && price == other.price && until == other.until &&
      spki.contentEquals(other.spki)

    override fun hashCode(): Int = (kind * 31 + epoch).toInt() * 31 + spki.contentHashCode()
  }

  class BindIssued(val issuedT2: ByteArray, val placeSpki: ByteArray)

  class Blinding(val serial: ByteArray, val salt: ByteArray, val r: ByteArray)

  class Handover(val node: ByteArray, val seed: ByteArray, val finality: ByteArray, val signature: ByteArray)

  class Parts(val keyId: ByteArray, val serial: ByteArray)

  class Request(
    val kind: TokenKind,
    val serial: ByteArray,
    val message: ByteArray,
    val blinded: ByteArray,
    val inverse: ByteArray,
    val key: BlindRsa.PublicKey,
  )

  /**
   * number is the wire value and of returns null for an unknown one; word is mixed into both the
   * token message and the blinding derivation, so kinds never share serials or messages for the
   * same seed and binding.
   */
  enum class TokenKind(val number: Long, val word: String) {
    BIND(1, "bind"),
    CREATE(2, "create"),
    ROOT(3, "root"),
    PLACE(4, "place");

    companion object {
      fun of(number: Long): TokenKind? = entries.firstOrNull { it.number == number }
    }
  }

  /** Sixteen letters drawn uniformly from the code alphabet, shown grouped. */
  fun freshCode(): String {
    // nextInt(32) on SecureRandom is uniform, so each of the 16 letters carries 5 bits.
    val random: Random = SecureRandom()
    return showCode((1..CODE_LETTERS).map { CODE_ALPHABET[random.nextInt(CODE_ALPHABET.length)] }.joinToString(""))
  }

  /** The code the user typed → its canonical letters; null when that is not a
   * code at all. Tabs, spaces and dashes are stripped, an `AMIKA` prefix is
   * dropped, and exactly 16 letters of the code alphabet must remain. */
  fun canonicalCode(code: String): String? {
    val out = StringBuilder()
    // Example: "amika-abcd-efgh-jklm-npqr" is uppercased, its dashes skipped, and leaves
    // AMIKAABCDEFGHJKLMNPQR (21 characters) for the prefix step.
    for (raw in code.uppercase()) {
      if (raw == '\t' || raw == ' ' || raw == '-') continue
      // Any other character, such as a dot or a non-ASCII letter, rejects the whole input rather
      // than being skipped.
      if (raw.code > 0x7F || !(raw.isLetterOrDigit())) return null
      out.append(raw)
    }
    var chars = out.toString()
    // Continuing the example, dropping AMIKA leaves the 16 letters ABCDEFGHJKLMNPQR, which then
    // pass the alphabet check.
    if (chars.startsWith("AMIKA")) chars = chars.drop(5)
    if (chars.length != CODE_LETTERS) return null
    for (c in chars) if (c !in CODE_ALPHABET) return null
    return chars
  }

  /** Canonical letters → the grouped display form, `AMIKA-XXXX-XXXX-XXXX-XXXX`.
   * Anything but exactly 16 characters passes through untouched. */
  fun showCode(canonical: String): String {
    if (canonical.length != CODE_LETTERS) return canonical
    // Example: ABCDEFGHJKLMNPQR becomes AMIKA-ABCD-EFGH-JKLM-NPQR, which canonicalCode maps back
    // to the same letters.
    return "AMIKA-" + canonical.chunked(4).joinToString("-")
  }

  /**
   * Both values come from one master through HKDF with different info strings, so knowing the id
   * reveals nothing about the key.
   */
  fun inviteSecrets(master: ByteArray): InviteSecrets =
    InviteSecrets(
      hkdf(master, utf8("amika/invite-id/v2"), 32),
      hkdf(master, utf8("amika/invite-key/v2"), 32),
    )

  /**
   * The signed body for storing a sealed invite box under its id on a network; blob
   * length-delimits each part so the boundaries are unambiguous.
   */
  fun invitePutMessage(network: ByteArray, id: ByteArray, box: ByteArray): ByteArray =
    Chain.Writer().text(INVITE_PUT_TAG).blob(network).blob(id).blob(box).bytes()

  /**
   * Field order here must match inviteOf; placeSpki is written only when present, so an invite
   * without it encodes as four blobs.
   */
  fun inviteBytes(invite: Invite): ByteArray {
    val out = Chain.Writer().blob(invite.t2).blob(invite.seatSeed).blob(invite.vouchId).blob(invite.secret)
    invite.placeSpki?.let { out.blob(it) }
    return out.bytes()
  }

  /** Derives the invite secrets from a typed code; null when it is not a code. */
  fun inviteSecrets(code: String): InviteSecrets? { return inviteSecrets(inviteMaster(code) ?: return null) }

  /** Accepts a grouped display code or already-canonical compact code. Display
   * separators are presentation and are stripped without changing the secret. */
  fun inviteMaster(code: String): ByteArray? {
    val words = canonicalCode(code) ?: return null
    // The salt is a fixed string, so the same code yields the same master on every device; N =
    // 2^15, r = 8, p = 1 makes each guess of a code costly.
    return scrypt(utf8(words), utf8("amika/invite/v2"), 1 shl 15, 8, 1, 32)
  }

  /** ChaCha20-Poly1305 with an all-zero nonce. */
  fun sealInvite(invite: Invite, key: ByteArray): ByteArray =
    chacha(true, key, inviteBytes(invite))

  fun openInvite(box: ByteArray, key: ByteArray): Invite? = runCatching {
    // A box of 16 bytes or less is only the Poly1305 tag with no plaintext. A wrong key or altered
    // box makes doFinal throw, and runCatching turns that into null.
    if (box.size <= 16) return null
    inviteOf(chacha(false, key, box))
  }.getOrNull()

  fun inviteOf(plain: ByteArray): Invite? = runCatching {
    val reader = Sealed.Reader(plain)
    val t2 = reader.blob()
    val seed = reader.blob()
    val vouch = reader.blob()
    val secret = reader.blob()
    if (seed.size != 32 || vouch.size != 32) return null
    // A fifth blob is optional but must be non-empty when present, and nothing may follow it.
    val place = if (reader.done) null else reader.blob().also { if (it.isEmpty()) return null }
    if (!reader.done) return null
    Invite(t2, seed, vouch, secret, place)
  }.getOrNull()

  /**
   * Encrypts or decrypts with a 128-bit tag, a 12-byte zero nonce and no associated data; when
   * decrypting, the output is 16 bytes shorter than the input.
   */
  private fun chacha(encrypt: Boolean, key: ByteArray, input: ByteArray): ByteArray {
    val cipher = ChaCha20Poly1305().apply {
      init(encrypt, AEADParameters(KeyParameter(key), 128, ByteArray(12), byteArrayOf()))
    }
    val out = ByteArray(cipher.getOutputSize(input.size))
    val written = cipher.processBytes(input, 0, input.size, out, 0)
    // The buffer is sized by getOutputSize, and trimming to the bytes actually written by
    // processBytes plus doFinal keeps only real output.
    return out.copyOf(written + cipher.doFinal(out, written))
  }

  /**
   * The key count precedes the entries and entries follow list order, so a reordered list produces
   * a different message.
   */
  fun blindKeysMessage(network: ByteArray, round: Long, keys: List<KeyEntry>): ByteArray {
    val out = Chain.Writer().text(BLIND_KEYS_TAG).blob(network).uint(round).uint(keys.size.toLong())
    for (entry in keys) {
      out.uint(entry.kind)
        .uint(entry.epoch)
        .uint(entry.price)
        .uint(entry.until)
        .blob(entry.spki)
    }
    return out.bytes()
  }

  // ── Blind tokens ─────────────────────────────────────────────────────────

  fun message(network: ByteArray, kind: TokenKind, serial: ByteArray, extra: ByteArray = byteArrayOf()): ByteArray =
    utf8("amika-tree/v1/") + network.copyOf(8) + utf8("/") + utf8(kind.word) + serial + extra

  fun request(
    seed: ByteArray,
    network: ByteArray,
    kind: TokenKind,
    binding: ByteArray,
    key: BlindRsa.PublicKey,
    extra: ByteArray = byteArrayOf(),
  ): Request? {
    // Every value derives from seed, kind and binding, so the same inputs rebuild the same serial
    // and blinding factor. The message appends serial and extra raw after "amika-tree/v1/", the
    // first 8 bytes of network (zero-padded if shorter), "/" and the kind word.
    val derived = blinding(seed, kind, binding)
    val r = BigInteger(+1, derived.r).mod(key.n)
    // The 264-byte factor is reduced mod n; a factor below 2 or sharing a divisor with n has no
    // useful inverse, so the request is refused instead of retried.
    if (r < BigInteger.valueOf(2) || r.gcd(key.n) != BigInteger.ONE) return null
    val message = message(network, kind, derived.serial, extra)
    val blinded = BlindRsa.blind(message, key, derived.salt, r) ?: return null
    return Request(kind, derived.serial, message, blinded.blinded, blinded.inverse, key)
  }

  fun finish(request: Request, issued: ByteArray): ByteArray? {
    // The inverse saved in the request unblinds the issuer's answer, and finalize returns null if
    // the result does not verify under the key.
    val signature = BlindRsa.finalize(request.message, issued, request.inverse, request.key) ?: return null
    return tokenBytes(request.key.keyId, request.serial, signature)
  }

  /**
   * Layout: byte 0, suite byte, key id, serial, signature; parts reads the same offsets back.
   */
  fun tokenBytes(keyId: ByteArray, serial: ByteArray, signature: ByteArray): ByteArray =
    byteArrayOf(0, TOKEN_SUITE.toByte()) + keyId + serial + signature

  fun parts(token: ByteArray): Parts? {
    if (token.size != TOKEN_LENGTH || token[0] != 0.toByte() || token[1] != TOKEN_SUITE.toByte()) return null
    // Bytes 2–33 are the key id and 34–65 the serial; the signature is not returned here.
    return Parts(token.copyOfRange(2, 34), token.copyOfRange(34, 66))
  }

  // ── Blinding ─────────────────────────────────────────────────────────────

  /** 344 derived bytes: a 32-byte serial, a 48-byte salt and the 264-byte blinding factor. */
  fun blinding(seed: ByteArray, kind: TokenKind, binding: ByteArray): Blinding {
    // 344 = 32 + 48 + 264 bytes, cut in that order below; the info concatenates branch, kind word
    // and binding without separators.
    val material = hkdf(
      seed,
      utf8(BLIND_BRANCH) + utf8(kind.word) + binding,
      344,
    )
    return Blinding(
      material.copyOfRange(0, 32),
      material.copyOfRange(32, 80),
      material.copyOfRange(80, 344),
    )
  }

  /**
   * A seat seed is tied to the T1 serial, so each seat gets its own seed under one master seed.
   */
  fun seatSeed(seed: ByteArray, serialT1: ByteArray): ByteArray =
    hkdf(seed, utf8(SEAT_BRANCH) + serialT1, 32)

  /**
   * The round enters the info, so each round yields a different node key pair from the same seed.
   */
  fun nodeSeed(seed: ByteArray, round: Long): ByteArray =
    hkdf(seed, utf8(NODE_BRANCH) + Crypto.bigEndian(round), 32)

  fun seatId(seatPublic: ByteArray): ByteArray =
    sha256(Chain.Writer().text(SEAT_ID_TAG).key(seatPublic).bytes())

  fun nodePublic(seed: ByteArray, round: Long): ByteArray =
    Keys.INSTANCE.signingPublic(nodeSeed(seed, round))

  // ── Transaction builders ─────────────────────────────────────────────────

  fun takeSeat(round: Long, seat: ByteArray, keyT4: ByteArray, blindedT4: ByteArray): Chain.Tx =
    Chain.Tx(Chain.Kind.TAKE_SEAT, 0, round, 0, Chain.Writer().key(seat).blob(keyT4).blob(blindedT4).bytes())

  /**
   * The payload is length-delimited in argument order, with the seat written as a key.
   */
  fun bindNode(
    round: Long,
    t1: ByteArray,
    parent: ByteArray,
    seat: ByteArray,
    keyT2: ByteArray,
    blindedT2: ByteArray,
  ): Chain.Tx =
    Chain.Tx(Chain.Kind.BIND_NODE, 0, round, 0, Chain.Writer().blob(t1).blob(parent).key(seat).blob(keyT2).blob(blindedT2).bytes())

  fun placeNode(round: Long, t4: ByteArray, node: ByteArray): Chain.Tx =
    Chain.Tx(Chain.Kind.PLACE_NODE, 0, round, 0, Chain.Writer().blob(t4).key(node).bytes())

  /**
   * Reads exactly two blobs; the token must be non-empty, but placeSpki may be empty.
   */
  fun bindIssued(raw: ByteArray): BindIssued? = runCatching {
    val reader = Sealed.Reader(raw)
    val token = reader.blob()
    val placeSpki = reader.blob()
    if (!reader.done || token.isEmpty()) return null
    BindIssued(token, placeSpki)
  }.getOrNull()

  /**
   * The place key in a decoded record, or null unless the record's signer
   * signed the place-key message and is authorized under the trust root.
   */
  fun signedPlaceKey(record: Any?, seat: ByteArray, trust: ChainProof.Trust): ByteArray? {
    // Any missing or mistyped field yields null. The signed message uses trust.genesis as its
    // network, and clusterSigned receives null for a signer, signature or authorization that fails
    // to decode.
    val obj = record as? Map<*, *> ?: return null
    val spki = (obj["spki"] as? String)?.let { hexOrNull(it) } ?: return null
    val epoch = (obj["epoch"] as? Number)?.toLong() ?: return null
    if (!clusterSigned(placeKeyMessage(trust.genesis, seat, epoch, spki), (obj["signer"] as? String)?.let { hexOrNull(it) },
        (obj["signature"] as? String)?.let { hexOrNull(it) },
        (obj["authorization"] as? String)?.let { base64OrNull(it) }, trust)) return null
    return spki
  }

  /** True when a 32-byte signer made the 64-byte signature over [message] and
   * the authorization links that signer to the founder. */
  fun clusterSigned(
    message: ByteArray,
    signer: ByteArray?,
    signature: ByteArray?,
    authorization: ByteArray?,
    trust: ChainProof.Trust,
  ): Boolean {
    // Size and null checks come first, so verify only sees a 32-byte key and a 64-byte signature.
    if (signer == null || signer.size != 32 || signature == null || signature.size != 64 || authorization == null) {
      return false
    }
    if (!ChainProof.verify(signer, message, signature)) return false
    // A valid signature alone is not enough; the authorization must chain the signer to the
    // founder key.
    return ChainProof.authorizes(authorization, signer, trust.founder, trust.founderKey)
  }

  fun selfMessage(network: ByteArray, node: ByteArray, round: Long): ByteArray =
    Chain.Writer().text(SELF_TAG).blob(network).blob(node).uint(round).bytes()

  fun placeKeyMessage(network: ByteArray, seat: ByteArray, round: Long, spki: ByteArray): ByteArray =
    Chain.Writer().text(PLACE_KEY_TAG).blob(network).blob(seat).uint(round).blob(spki).bytes()

  /**
   * Java's decoder throws on malformed input, which becomes null here.
   */
  internal fun base64OrNull(text: String): ByteArray? =
    runCatching { Base64.getDecoder().decode(text) }.getOrNull()

  @JvmName("hexOrNull")
  internal fun hexOrNull(text: String): ByteArray? {
    // Empty, odd-length or non-hex text is rejected before Chain.unhex sees it.
    if (text.isEmpty() || text.length % 2 != 0) return null
    for (c in text) if (c !in "0123456789abcdefABCDEF") return null
    return Chain.unhex(text)
  }

  fun revokeBlindKey(round: Long, epoch: Long, seq: Long, keyId: ByteArray): Chain.Tx =
    Chain.Tx(Chain.Kind.REVOKE_BLIND_KEY, round, epoch, seq, Chain.Writer().blob(keyId).bytes())

  /**
   * stake and designation default to 0 and empty.
   */
  fun vouchBlind(
    round: Long,
    epoch: Long,
    seq: Long,
    keyId: ByteArray,
    blinded: ByteArray,
    stake: Long = 0,
    designation: ByteArray = byteArrayOf(),
  ): Chain.Tx =
    Chain.Tx(
      Chain.Kind.VOUCH_BLIND,
      round,
      epoch,
      seq,
      Chain.Writer().blob(keyId).blob(blinded).uint(stake).blob(designation).bytes(),
    )

  /**
   * Tag and secret are concatenated raw and hashed with SHA-256.
   */
  fun designationHash(secret: ByteArray): ByteArray =
    sha256(utf8("amika/designation/v1") + secret)

  /** Domain-separated by (network, round), so one handover cannot stand for
   * another network or round. */
  fun handoverStatement(network: ByteArray, round: Long, node: ByteArray): ByteArray =
    Chain.Writer().text(HANDOVER_TAG).blob(network).uint(round).blob(node).bytes()

  fun openHandover(box: ByteArray, agreementSecret: ByteArray): Handover? = runCatching {
    // The box is opened under the handover tag with the agreement secret; a failed open gives
    // null.
    val plain = Crypto.openBox(HANDOVER_TAG, agreementSecret, box) ?: return null
    val reader = Sealed.Reader(plain)
    val node = reader.blob()
    val seed = reader.blob()
    val finality = reader.blob()
    val signature = reader.blob()
    // node, seed and finality must be 32 bytes; the signature length is left for
    // handoverVerified's verify to judge.
    if (!reader.done || node.size != 32 || seed.size != 32 || finality.size != 32) return null
    Handover(node, seed, finality, signature)
  }.getOrNull()

  /** A handover is honoured only when its finality key is the expected one and
   * that key signed the handover statement. */
  fun handoverVerified(handover: Handover, finality: ByteArray, network: ByteArray, round: Long): Boolean =
    handover.finality.contentEquals(finality) &&
      ChainProof.verify(finality, handoverStatement(network, round, handover.node), handover.signature)

  /**
   * Builds a key rotation for a node. The next key signs the rotate message to prove it is held,
   * and the finished transaction is then signed with the current key.
   */
  fun rotate(
    round: Long,
    network: ByteArray,
    node: ByteArray,
    epoch: Long,
    current: ByteArray,
    next: ByteArray,
  ): Chain.Tx {
    val nextPublic = Keys.INSTANCE.signingPublic(next)
    // epoch is passed as the rotate message's round, and the proof is made before the transaction
    // because the payload embeds it.
    val proof = Keys.INSTANCE.sign(next, rotateMessage(network, node, epoch, nextPublic))
    val tx = rotateNode(round, node, epoch, nextPublic, proof)
    // Signing comes last, after the payload is complete.
    tx.sign(current)
    return tx
  }

  fun rotateMessage(network: ByteArray, node: ByteArray, round: Long, next: ByteArray): ByteArray =
    Chain.Writer().text(ROTATE_TAG).blob(network).blob(node).uint(round).key(next).bytes()

  fun rotateNode(round: Long, node: ByteArray, epoch: Long, next: ByteArray, proof: ByteArray): Chain.Tx =
    Chain.Tx(Chain.Kind.ROTATE_NODE, 0, round, 0, Chain.Writer().blob(node).uint(epoch).key(next).blob(proof).bytes())

  fun createNameless(round: Long, t2: ByteArray, owner: ByteArray, secret: ByteArray = byteArrayOf()): Chain.Tx =
    Chain.Tx(Chain.Kind.CREATE_NAMELESS, 0, round, 1, Chain.Writer().blob(t2).key(owner).blob(secret).bytes())

  fun claimRoot(round: Long, epoch: Long, seq: Long, keyId: ByteArray, blinded: ByteArray): Chain.Tx =
    Chain.Tx(Chain.Kind.CLAIM_ROOT, round, epoch, seq, Chain.Writer().blob(keyId).blob(blinded).bytes())

  fun redeemStake(round: Long, vouch: ByteArray, t3: ByteArray): Chain.Tx =
    Chain.Tx(Chain.Kind.REDEEM_STAKE, 0, round, 0, Chain.Writer().blob(vouch).blob(t3).bytes())

  fun cancelVouch(round: Long, epoch: Long, seq: Long, vouch: ByteArray, token: ByteArray): Chain.Tx =
    Chain.Tx(Chain.Kind.CANCEL_VOUCH, round, epoch, seq, Chain.Writer().blob(vouch).blob(token).bytes())

  fun sign(tx: Chain.Tx, seed: ByteArray) {
    tx.sign(seed)
  }

  // ── Primitives ───────────────────────────────────────────────────────────

  fun scrypt(password: ByteArray, salt: ByteArray, n: Int, r: Int, p: Int, length: Int): ByteArray =
    SCrypt.generate(password, salt, n, r, p, length)

  private fun sha256(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)

  private fun utf8(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)

  /**
   * HKDF-SHA256 with a null salt, which the standard treats as a zero salt of hash length; every
   * length used here is far below its 8160-byte limit.
   */
  private fun hkdf(material: ByteArray, info: ByteArray, length: Int): ByteArray {
    val generator = HKDFBytesGenerator(SHA256Digest())
    generator.init(HKDFParameters(material, null, info))
    return ByteArray(length).also { generator.generateBytes(it, 0, it.size) }
  }
}
