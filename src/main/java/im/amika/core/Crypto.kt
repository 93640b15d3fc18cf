package im.amika.core

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import org.bouncycastle.crypto.agreement.X25519Agreement
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.digests.SHA512Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator
import org.bouncycastle.crypto.macs.HMac
import org.bouncycastle.crypto.modes.ChaCha20Poly1305
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters
import org.bouncycastle.crypto.params.X25519PublicKeyParameters

/**
 * Примитивы Амики на Bouncy Castle: X25519/Ed25519, HKDF, ChaCha20-Poly1305, HMAC.
 */
object Crypto {
    /** Тег перепривязки ключа встречи к ключу подписи. */
    val bindingTag: ByteArray = "amika/identity-binding/v1".toByteArray(Charsets.UTF_8)

    // ---- ветвление ключей от мастер-сида -------------------------------

    private fun hkdf(ikm: ByteArray, salt: ByteArray?, info: ByteArray, length: Int): ByteArray {
        val gen = HKDFBytesGenerator(SHA256Digest())
        // A null salt makes HKDF extract with a hash-length run of zero bytes, as RFC 5869
        // specifies. branch and sharedSecret depend on that.
        gen.init(HKDFParameters(ikm, salt, info))
        // SHA-256 HKDF yields at most 255 × 32 = 8160 bytes, and a larger length makes the
        // generator throw. Callers here ask for 32 or 64.
        return ByteArray(length).also { gen.generateBytes(it, 0, it.size) }
    }

    private fun hmacSha256(key: ByteArray, data: ByteArray): ByteArray {
        val mac = HMac(SHA256Digest())
        mac.init(KeyParameter(key))
        mac.update(data, 0, data.size)
        // macSize is 32 for SHA-256, so resetProof and both chainStep outputs are 32 bytes.
        return ByteArray(mac.macSize).also { mac.doFinal(it, 0) }
    }

    /** HKDF-SHA256 без соли, info — UTF-8 байты строки, 32 байта на выходе. */
    fun branch(seed: ByteArray, info: String): ByteArray = //
        hkdf(seed, null, info.toByteArray(Charsets.UTF_8), 32)

    /** Мнемоника → сид: PBKDF2-HMAC-SHA512, 2048 итераций, 512 бит. */
    fun seed(mnemonic: List<String>): ByteArray {
        val generator = PKCS5S2ParametersGenerator(SHA512Digest())
        // Words are joined with single spaces and encoded without Unicode normalization. Spelling,
        // case, order and spacing must match exactly to reproduce the same seed.
        generator.init(
            mnemonic.joinToString(" ").toByteArray(Charsets.UTF_8),
            "amika-mnemonic".toByteArray(Charsets.UTF_8),
            2048,
        )
        // 512 bits gives a 64-byte seed. Every key in this object is branched from it by info
        // string, so changing the salt, count or length changes all of them.
        return (generator.generateDerivedParameters(512) as KeyParameter).key
    }

    /** Открытый Ed25519-ключ подписи: HKDF(seed, "amika/identity/v1"). */
    fun signingPublicKey(seed: ByteArray): ByteArray = //
        Ed25519PrivateKeyParameters(branch(seed, "amika/identity/v1"), 0).generatePublicKey().encoded

    /** Перепривязка: Ed25519.sign(ключ подписи, tag ‖ открытый ключ встречи). */
    fun binding(seed: ByteArray): ByteArray = //
        Keys.INSTANCE.sign(branch(seed, "amika/identity/v1"), bindingTag + agreementPublicKey(seed))

    /** Сверка перепривязки — подпись по тегированному сообщению. */
    fun bound(signing: ByteArray, agreement: ByteArray, bs: ByteArray?): Boolean =
        bs != null && agreement.size == 32
            && ChainProof.verify(signing, bindingTag + agreement, bs)

    /** Открытый X25519-ключ встречи: HKDF(seed, "amika/identity-dh/v1") в роли скаляра X25519. */
    fun agreementPublicKey(seed: ByteArray): ByteArray =
        X25519PrivateKeyParameters(branch(seed, "amika/identity-dh/v1"), 0).generatePublicKey().encoded

    /** Сам секретный ключ встречи. */
    fun agreementSecret(seed: ByteArray): ByteArray = branch(seed, "amika/identity-dh/v1")

    /** X25519-DH: общий секрет своего ключа встречи и чужого открытого. */
    fun agree(
        privateKey: ByteArray,
        publicKey: ByteArray,
    ): ByteArray {
        // Only the first 32 bytes of each key array are read, and a shorter array throws from the
        // parameter constructors.
        val agreement = X25519Agreement()
        agreement.init(X25519PrivateKeyParameters(privateKey, 0))
        // agreementSize is 32, so the shared secret is 32 bytes.
        val out = ByteArray(agreement.agreementSize)
        agreement.calculateAgreement(X25519PublicKeyParameters(publicKey, 0), out, 0)
        return out
    }

    /** Общий секрет X3DH из склеенного материала DH. */
    fun sharedSecret(material: ByteArray): ByteArray =
        hkdf(material, null, "amika/x3dh/v1".toByteArray(Charsets.UTF_8), 32)

    /** Ключ резерва: HKDF(seed, "amika/backup/v1"). */
    fun backupKey(seed: ByteArray): ByteArray = branch(seed, "amika/backup/v1")

    /** Ключ локальной БД устройства: HKDF(seed, "amika/localdb/v1"). */
    fun localKey(seed: ByteArray): ByteArray = branch(seed, "amika/localdb/v1")

    /** Соль обязательства о происхождении, HKDF(seed, "amika/lineage/v1"). */
    fun lineageSalt(seed: ByteArray): ByteArray = branch(seed, "amika/lineage/v1")

    /** Коммит обязательства: sha256(tag ‖ genesis_be8 ‖ salt). */
    fun lineageCommit(
        genesisEpoch: Long,
        salt: ByteArray,
    ): ByteArray =
        MessageDigest.getInstance("SHA-256").run {
            // The tag is hashed first so this digest is separated from SHA-256 over the same
            // fields in any other context.
            update("amika/lineage-commit/v1".toByteArray(Charsets.UTF_8))
            // ByteBuffer defaults to big-endian, so genesisEpoch 1 hashes as 00 00 00 00 00 00 00
            // 01.
            update(
                ByteBuffer
                    .allocate(8)
                    .putLong(genesisEpoch)
                    .array(),
            )
            update(salt)
            digest()
        }

    /** Сообщение квитанции — 104 байта: ASCII-тег и сырые big-endian поля. */
    fun receiptMessage(
        genesis: ByteArray,
        index: Long,
        node: ByteArray,
        armCount: Long,
        epochSeq: Long,
    ): ByteArray =
        ByteBuffer
            .allocate(16 + 32 + 8 + 32 + 8 + 8)
            .put("amika/receipt/v1".toByteArray(Charsets.UTF_8))
            .put(genesis)
            .putLong(index)
            .put(node)
            .putLong(armCount)
            .putLong(epochSeq)
            .array()

    // ---- сброс сессии -------------------------------------------------------

    /** Ключ сброса: HKDF(DH(свой ключ встречи, их ключ встречи), пустая соль, "amika/reset/v1"). */
    fun resetKey(myAgreementPrivate: ByteArray, theirAgreement: ByteArray): ByteArray =
        hkdf(agree(myAgreementPrivate, theirAgreement), ByteArray(0), "amika/reset/v1".toByteArray(Charsets.UTF_8), 32)

    /** Доказательство сброса: HMAC-SHA256(key, tag ‖ три big-endian числа). */
    fun resetProof(key: ByteArray, generation: Long, counter: Long, timestamp: Long): ByteArray =
        hmacSha256(
            key,
            "amika/reset/v1".toByteArray(Charsets.UTF_8) + bigEndian(generation) + bigEndian(counter) + bigEndian(timestamp),
        )

    // ---- храповик -----------------------------------------------------------

    /** Шаг корня: 64 байта HKDF(sharedSecret, соль = rootKey) делятся пополам. */
    fun rootStep(rootKey: ByteArray, sharedSecret: ByteArray): Pair<ByteArray, ByteArray> {
        // The DH output is the input key material and the current root key is the salt. The 64
        // bytes split into the first 32 and the last 32, in that order in the pair.
        val out = hkdf(sharedSecret, rootKey, "amika/ratchet/root".toByteArray(Charsets.UTF_8), 64)
        return Pair(out.copyOfRange(0, 32), out.copyOfRange(32, 64))
    }

    /** Шаг цепи: (HMAC(chainKey, 0x02), HMAC(chainKey, 0x01)). */
    fun chainStep(chainKey: ByteArray): Pair<ByteArray, ByteArray> =
        Pair(hmacSha256(chainKey, byteArrayOf(2)), hmacSha256(chainKey, byteArrayOf(1)))

    /** Заголовок сообщения: открытый ключ ‖ два big-endian числа. */
    fun encodeHeader(publicKey: ByteArray, previous: Long, index: Long): ByteArray =
        publicKey + bigEndian(previous) + bigEndian(index)

    /** Восемь байт big-endian. */
    fun bigEndian(value: Long): ByteArray {
        // This matches ByteBuffer.putLong: 258 gives 00 00 00 00 00 00 01 02, and -1 gives eight
        // FF bytes by two's complement.
        val out = ByteArray(8)
        for (i in 0 until 8) {
            out[i] = ((value shr ((7 - i) * 8)) and 0xFFL).toInt().toByte()
        }
        return out
    }

    // ---- AEAD -----------------------------------------------------------------

    /** ChaCha20-Poly1305 со случайным 12-байтным nonce: nonce ‖ шифротекст. */
    fun seal(
        plaintext: ByteArray,
        key: ByteArray,
        associated: ByteArray = ByteArray(0),
    ): ByteArray {
        val nonce = ByteArray(12)
        // A fresh random nonce per call lets one key seal many messages. The nonce travels in
        // front of the ciphertext.
        SecureRandom().nextBytes(nonce)
        val cipher = ChaCha20Poly1305()
        cipher.init(true, AEADParameters(KeyParameter(key), 128, nonce, associated))
        // The output is the plaintext plus a 16-byte tag, so the result is 12 + n + 16 bytes. A
        // 5-byte plaintext seals to 33 bytes.
        val out = ByteArray(cipher.getOutputSize(plaintext.size))
        val written = cipher.processBytes(plaintext, 0, plaintext.size, out, 0)
        // doFinal returns what it wrote itself (the tag and any buffered tail). Adding
        // processBytes' count gives the exact length to keep.
        return nonce + out.copyOf(cipher.doFinal(out, written) + written)
    }

    /** Обратное к [seal]. */
    fun open(
        sealed: ByteArray,
        key: ByteArray,
        associated: ByteArray = ByteArray(0),
    ): ByteArray {
        // Twelve bytes or fewer hold no ciphertext at all. Inputs of 13 to 27 bytes pass this
        // check but fail in doFinal, because the 16-byte tag is incomplete.
        if (sealed.size <= 12) {
            throw IllegalArgumentException("\u0437\u0430\u043f\u0435\u0447\u0430\u0442\u0430\u043d\u043d\u043e\u0435 \u043a\u043e\u0440\u043e\u0447\u0435 \u0441\u043e\u043b\u0438")
        }
        val nonce = sealed.copyOfRange(0, 12)
        val ct = sealed.copyOfRange(12, sealed.size)
        val cipher = ChaCha20Poly1305()
        // associated must equal what seal was given, or authentication fails.
        cipher.init(false, AEADParameters(KeyParameter(key), 128, nonce, associated))
        val out = ByteArray(cipher.getOutputSize(ct.size))
        val written = cipher.processBytes(ct, 0, ct.size, out, 0)
        // doFinal throws InvalidCipherTextException when the tag does not match, and no plaintext
        // is returned then.
        return out.copyOf(cipher.doFinal(out, written) + written)
    }

    // ---- запечатанные коробки -------------------------------------------------

    /**
     * Открыть коробку получателя: box = эфемерный открытый X25519-ключ (32 байта) ‖ шифротекст.
     * Ключ — HKDF(DH, соль = SHA-256(eph ‖ свой открытый), info = [tag]), nonce нулевой,
     * AAD — эфемерный ключ. null — коробка короткая, битая или не наша.
     */
    fun openBox(
        tag: String,
        secret: ByteArray,
        box: ByteArray,
    ): ByteArray? {
        // 48 is the 32-byte ephemeral key plus the 16-byte tag, the size of a box with empty
        // plaintext.
        if (box.size < 48 || secret.size != 32) return null
        val ephPub = box.copyOfRange(0, 32)
        val ct = box.copyOfRange(32, box.size)
        // runCatching turns every failure into null, so callers cannot tell them apart. That
        // covers a bad point, a wrong recipient and tampered ciphertext.
        return runCatching {
            val recipPriv = X25519PrivateKeyParameters(secret, 0)
            // eph holds the recipient's own public key, recomputed from secret. It is the second
            // input to the salt hash.
            val eph = recipPriv.generatePublicKey().encoded
            val agreement = X25519Agreement()
            agreement.init(recipPriv)
            val shared = ByteArray(agreement.agreementSize)
            agreement.calculateAgreement(X25519PublicKeyParameters(ephPub, 0), shared, 0)
            val digest = SHA256Digest()
            // The salt is SHA-256(ephPub ‖ own public key). The sealing side must hash in the same
            // order, or the keys differ.
            digest.update(ephPub, 0, 32)
            digest.update(eph, 0, 32)
            val salt = ByteArray(32)
            digest.doFinal(salt, 0)
            val boxKey = hkdf(shared, salt, tag.toByteArray(Charsets.UTF_8), 32)
            val cipher = ChaCha20Poly1305()
            // The nonce is twelve zero bytes. The key changes with every ephemeral key through
            // both the DH and the salt, and the ephemeral key is also the associated data.
            cipher.init(false, AEADParameters(KeyParameter(boxKey), 128, ByteArray(12), ephPub))
            val out = ByteArray(cipher.getOutputSize(ct.size))
            val written = cipher.processBytes(ct, 0, ct.size, out, 0)
            out.copyOf(written + cipher.doFinal(out, written))
        }.getOrNull()
    }
}
