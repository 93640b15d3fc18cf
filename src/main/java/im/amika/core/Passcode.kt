package im.amika.core

import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Locale
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator
import org.bouncycastle.crypto.params.KeyParameter

/**
 * A numeric passcode of 4 or 6 digits, kept as a salted PBKDF2 hash under [RECORD], with failed
 * attempts throttled under [THROTTLE].
 */
object Passcode {

    const val RECORD: String = "passcode.record"

    const val THROTTLE: String = "passcode.throttle"

    /** Allowed passcode lengths. */
    val LENGTHS: List<Int> = listOf(4, 6)

    /** PBKDF2 iterations for new records. */
    const val ITERATIONS: Int = 150_000

    /** Checks [code] against the stored record, honouring and updating the throttle. */
    fun attempt(storage: Storage, code: String, now: () -> Long): Attempt {
        // Settling first means a clock set back restarts the pause from now instead of ending it
        // early.
        val throttle = throttle(storage).settle(now())
        val wait = throttle.remaining(now())
        if (wait > 0) {
            // The settled throttle is saved even while waiting, so a restarted pause survives the
            // next call.
            setThrottle(storage, throttle)
            return Attempt.Wait(wait)
        }

        // No passcode set: nothing can match.
        val record = record(storage) ?: return Attempt.Wrong
        val ok = verify(code, record)

        // A success forgives everything, a failure costs another rung.
        setThrottle(storage, if (ok) Throttle() else throttle.fail(now()))
        return if (ok) Attempt.Ok else Attempt.Wrong
    }

    /** Formats a remaining pause in milliseconds, rounded up to whole seconds. */
    fun clock(millis: Long): String {
        // Rounds up so any pause left shows at least one second: 1 ms gives "0:01", 61_000 ms
        // gives "1:01", 3_600_000 ms gives "1:00:00".
        val seconds = ((millis + 999) / 1000).toInt()
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60

        return if (hours > 0) "%d:%02d:%02d".format(Locale.ROOT, hours, minutes, secs)
        else "%d:%02d".format(Locale.ROOT, minutes, secs)
    }

    /**
     * Comparing a guess against a hash must not take longer the closer the guess is, or the
     * answer seeps out one digit at a time.
     */
    fun constantTimeEqual(a: ByteArray, b: ByteArray): Boolean {
        // A length mismatch returns at once; only contents of equal length are compared in full.
        if (a.size != b.size) return false

        var diff = 0
        // OR-ing every byte difference, with no early exit, makes the loop take the same steps for
        // any contents of a given length.
        for (i in a.indices) diff = diff or (a[i].toInt() xor b[i].toInt())

        return diff == 0
    }

    /** PBKDF2-HMAC-SHA256 with a 256-bit output. */
    fun derive(code: String, salt: ByteArray, iterations: Int): ByteArray {
        val generator = PKCS5S2ParametersGenerator(SHA256Digest())
        // toByteArray encodes as UTF-8; valid codes are ASCII digits, one byte each.
        generator.init(code.toByteArray(), salt, iterations)

        // 256 bits give a 32-byte key.
        return (generator.generateDerivedParameters(256) as KeyParameter).key
    }

    /**
     * Only ASCII digits count, so other Unicode digits are rejected.
     */
    fun isValid(code: String): Boolean =
        code.length in LENGTHS && code.all { it in '0'..'9' }

    fun build(code: String): Record? = makeRecord(code)

    fun makeRecord(code: String, iterations: Int = ITERATIONS): Record? {
        if (!isValid(code)) return null

        // A fresh 16-byte salt per record makes equal codes hash differently.
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }

        // Iterations and length are stored with the record, so raising ITERATIONS leaves older
        // records verifiable.
        return Record(salt, derive(code, salt, iterations), iterations, code.length)
    }

    /** Whether a 12-word seed phrase yields the given signing public key. */
    fun phraseMatches(words: List<String>, publicKey: ByteArray?): Boolean =
        words.size == 12 && publicKey != null && publicKey.isNotEmpty() &&
                constantTimeEqual(Crypto.signingPublicKey(Crypto.seed(words)), publicKey)

    fun record(storage: Storage): Record? = storage.load(RECORD)?.let { Record.decode(it) }

    /** A null record removes the stored one. */
    fun setRecord(storage: Storage, record: Record?) {
        if (record == null) storage.remove(RECORD)
        else storage.save(RECORD, record.encode())
    }

    /** A clear throttle is removed rather than stored. */
    fun setThrottle(storage: Storage, throttle: Throttle) {
        if (throttle.isClear()) storage.remove(THROTTLE)
        else storage.save(THROTTLE, throttle.encode())
    }

    fun throttle(storage: Storage): Throttle = Throttle.decode(storage.load(THROTTLE))

    fun verify(code: String, record: Record): Boolean {
        // A code of the wrong length never matches and is turned away without running PBKDF2.
        if (code.length != record.digits) return false

        return constantTimeEqual(derive(code, record.salt, record.iterations), record.hash)
    }

    /**
     * Splits a phrase on whitespace and commas, lower-cased, trimming characters that are not
     * letters or digits and dropping empty entries.
     */
    fun words(text: String): List<String> =
        text.lowercase().split(Regex("[\\s,]+"))
            .map { it.trim { c -> !c.isLetterOrDigit() } }
            .filter { it.isNotEmpty() }

    /** Outcome of [attempt]. */
    interface Attempt {

        data object Ok : Attempt

        /** Attempts are paused for [millis] more milliseconds. */
        data class Wait(val millis: Long) : Attempt

        data object Wrong : Attempt
    }

    /** How long an opened session may stay unlocked. */
    enum class AutoLock(val seconds: Int) {

        Immediately(0),
        Minute(60),
        FiveMinutes(300),
        Hour(3600);

        /**
         * Whether the session should be locked again. [started] is when it was opened, 0 while it
         * is not open; both times are in milliseconds.
         */
        fun expired(started: Long, now: Long): Boolean = when {
            // A session that was never opened counts as locked.
            started <= 0 -> true

            this == Immediately -> true

            // A clock earlier than the start locks rather than trusting a negative elapsed time.
            // With Minute and started 10_000, the session is expired from now 70_000.
            now < started -> true

            else -> (now - started) >= seconds * 1000L
        }

        companion object {

            /** Unknown values fall back to [Immediately]. */
            fun of(seconds: Int): AutoLock = entries.firstOrNull { it.seconds == seconds } ?: Immediately
        }
    }

    /** Storage kept in memory. */
    class Memory : Storage {

        private val items = HashMap<String, ByteArray>()

        override fun load(key: String): ByteArray? = items[key]

        override fun remove(key: String) {
            items.remove(key)
        }

        override fun save(key: String, data: ByteArray) {
            // The array is kept as given, not copied, so changing it afterwards changes what load
            // returns.
            items[key] = data
        }
    }

    /** The salt, iteration count, digit count and hash of a passcode. */
    class Record(val salt: ByteArray, val hash: ByteArray, val iterations: Int, val digits: Int) {

        /** Version byte, iterations, digits, then salt and hash each prefixed by its length. */
        fun encode(): ByteArray =
            ByteBuffer.allocate(salt.size + 11 + hash.size)
                .put(1.toByte())
                .putInt(iterations)
                .putInt(digits)
                .put(salt.size.toByte())
                .put(salt)
                .put(hash.size.toByte())
                .put(hash)
                .array()

        companion object {

            /** Null for an unknown version, invalid values or malformed bytes. */
            fun decode(bytes: ByteArray): Record? {
                // runCatching turns reads past the end into null; the return inside leaves decode
                // directly.
                return runCatching {
                    val buffer = ByteBuffer.wrap(bytes)
                    if (buffer.get().toInt() != 1) return null
                    val iterations = buffer.getInt()
                    val digits = buffer.getInt()
                    // Lengths are single unsigned bytes, 0 to 255; a 16-byte salt and 32-byte hash
                    // encode to 11 + 48 = 59 bytes.
                    val salt = ByteArray(buffer.get().toInt() and 0xff)
                    buffer.get(salt)
                    val hashSize = buffer.get().toInt() and 0xff
                    val hash = ByteArray(hashSize)
                    buffer.get(hash)

                    // An empty salt is accepted but an empty hash is not; bytes after the hash are
                    // ignored.
                    if (iterations > 0 && digits in LENGTHS && hashSize != 0) {
                        Record(salt, hash, iterations, digits)
                    } else {
                        null
                    }
                }.getOrNull()
            }
        }
    }

    /** Key-value byte storage the passcode state is kept in. */
    interface Storage {

        fun load(key: String): ByteArray?

        fun remove(key: String)

        fun save(key: String, data: ByteArray)
    }

    /** Failed attempts so far, when the last one failed and the pause it earned, in milliseconds. */
    data class Throttle(val failures: Int = 0, val failedAt: Long = 0L, val pause: Long = 0L) {

        /**
         * 4 + 8 + 8 bytes: failures, failedAt, pause.
         */
        fun encode(): ByteArray =
            ByteBuffer.allocate(20).putInt(failures).putLong(failedAt).putLong(pause).array()

        fun fail(now: Long): Throttle {
            val count = failures + 1
            // The pause comes from the new count, so the fifth failure earns 30 seconds.
            return Throttle(count, now, pauseAfter(count))
        }

        /**
         * Only the all-zero default counts as clear, so three failures with no pause are still
         * stored.
         */
        fun isClear(): Boolean = this == Throttle()

        /** Milliseconds still to wait at [now]; a clock before [failedAt] waits the whole pause. */
        fun remaining(now: Long): Long {
            // A failedAt of 0 means no failure is recorded, so there is no wait.
            if (pause > 0 && failedAt != 0L) {
                if (now < failedAt) return pause
                return maxOf(0L, failedAt + pause - now)
            }
            return 0L
        }

        /** A clock that went back restarts the pause from [now]. */
        fun settle(now: Long): Throttle =
            if (failedAt != 0L && now < failedAt) copy(failedAt = now) else this

        companion object {

            /** Failures that cost no pause. */
            const val FREE: Int = 4

            /** Pauses in seconds for successive failures beyond [FREE]. */
            private val LADDER = longArrayOf(30, 60, 300, 900, 1800, 3600)

            /** Missing or malformed bytes decode as a clear throttle. */
            fun decode(bytes: ByteArray?): Throttle =
                runCatching {
                    // Null hits !! and fewer than 20 bytes underflow; both fall back to the
                    // default.
                    val buffer = ByteBuffer.wrap(bytes!!)
                    Throttle(buffer.getInt(), buffer.getLong(), buffer.getLong())
                }.getOrDefault(Throttle())

            fun pauseAfter(failures: Int): Long {
                // Failures 1 to 4 (FREE) pause nothing; rung 0 is the fifth failure.
                val rung = failures - 5
                if (rung < 0) return 0L
                // Rungs past the end reuse the last one: the tenth failure onward waits 3_600_000
                // ms.
                return LADDER[minOf(rung, LADDER.size - 1)] * 1000
            }
        }
    }
}
