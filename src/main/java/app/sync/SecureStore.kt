package app.sync

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import im.amika.core.Crypto
import im.amika.core.PrivacyShelf
import im.amika.core.Store
import java.io.File
import java.security.SecureRandom
import org.json.JSONObject

/**
 * The account's local store. Small values live in shared preferences under their own names, each
 * sealed with the device key and bound to its name; the book and the media live in files, sealed
 * with keys branched from the account seed the caller hands in. Plain flags (longs, "left",
 * "lock.on") sit in the same preferences unsealed.
 */
class SecureStore(context: Context) {
    private val app: Context = context.applicationContext ?: context

    @JvmField
    val prefs: SharedPreferences = app.getSharedPreferences("amika.store", Context.MODE_PRIVATE)

    /** Sealed media and shelf files, each under its own name. */
    @JvmField
    val filesDir: File = File(app.filesDir, "store")
    val dir: File get() = filesDir
    val mediaDir: File get() = filesDir

    /** The sealed book. */
    val file: File = File(app.filesDir, "book")
    val bookFile: File get() = file

    /** The sealed book as last read or written. */
    @Volatile
    var cache: ByteArray? = null

    /** The device key every sealed value is sealed with. */
    val vault = Vault(File(app.noBackupFilesDir, "store.key"))

    /** The passcode record and throttle, sealed here. */
    val keyHelper = PasscodeStorageAdapter(this)

    /** Values too big for the preferences (pass and presence books), as sealed files kept apart from the media. */
    val largeDir = File(app.filesDir, "large")
    val large: PrivacyShelf = object : PrivacyShelf {
        override fun read(key: String): String? = openFile("large.$key", vault.key(), largeDir)?.toString(Charsets.UTF_8)

        override fun write(key: String, value: String?) {
            if (value == null) deleteFile("large.$key", largeDir) else saveFile("large.$key", value.toByteArray(Charsets.UTF_8), vault.key(), largeDir)
        }
    }

    /**
     * A 32-byte device key in a no-backup file, made at first use. Wiping it leaves every value
     * sealed under it unreadable.
     */
    class Vault(private val file: File) {
        @Volatile
        private var key: ByteArray? = null

        @Synchronized
        fun key(): ByteArray {
            key?.let { return it }
            val stored = if (file.length() == 32L) file.readBytes() else null
            val made = stored ?: ByteArray(32).also {
                SecureRandom().nextBytes(it)
                file.parentFile?.mkdirs()
                file.writeBytes(it)
            }
            key = made
            return made
        }

        @Synchronized
        fun wipe() {
            key = null
            file.delete()
        }
    }

    // ---- sealed values in the preferences ----

    /** The value stored under [key], or null when there is none or it does not open. */
    fun getDecrypted(key: String): ByteArray? {
        val text = prefs.getString(key, null) ?: return null
        return runCatching { Crypto.open(Base64.decode(text, Base64.NO_WRAP), vault.key(), key.toByteArray()) }.getOrNull()
    }

    /** Seals [data] under [key]; [now] writes before returning. */
    fun encryptAndPut(key: String, now: Boolean, data: ByteArray) {
        val sealed = Crypto.seal(data, vault.key(), key.toByteArray())
        val editor = prefs.edit().putString(key, Base64.encodeToString(sealed, Base64.NO_WRAP))
        if (now) editor.commit() else editor.apply()
    }

    fun getEncrypted(key: String): String? = getDecrypted(key)?.toString(Charsets.UTF_8)

    /** A null [value] removes the key. */
    fun putEncrypted(key: String, value: String?) {
        if (value == null) prefs.edit().remove(key).apply()
        else encryptAndPut(key, false, value.toByteArray(Charsets.UTF_8))
    }

    fun read(key: String): ByteArray? = getDecrypted(key)
    fun readBytes(key: String): ByteArray? = getDecrypted(key)
    fun loadBytes(key: String): ByteArray? = getDecrypted(key)
    fun getEnc(key: String): ByteArray? = getDecrypted(key)
    fun readString(key: String): String? = getEncrypted(key)
    fun write(key: String, data: ByteArray) = encryptAndPut(key, false, data)
    fun write(key: String, now: Boolean, data: ByteArray) = encryptAndPut(key, now, data)
    fun writeBytes(key: String, now: Boolean, data: ByteArray) = encryptAndPut(key, now, data)
    fun writeBlob(key: String, now: Boolean, data: ByteArray) = encryptAndPut(key, now, data)
    fun put(key: String, now: Boolean, data: ByteArray) = encryptAndPut(key, now, data)
    fun write(key: String, value: String?) = putEncrypted(key, value)
    fun put(key: String, value: String?) = putEncrypted(key, value)
    fun putString(key: String, value: String?) = putEncrypted(key, value)

    fun setLong(value: Long, key: String) = prefs.edit().putLong(key, value).apply()
    fun putLong(value: Long, key: String) = setLong(value, key)

    // ---- the phrase and the seed ----

    /** Keeps the twelve words and the seed made from them. */
    fun savePhrase(words: List<String>, seed: ByteArray) {
        encryptAndPut(WORDS, true, words.joinToString(" ").toByteArray(Charsets.UTF_8))
        encryptAndPut(SEED, true, seed)
    }

    fun saveSeed(words: List<String>, seed: ByteArray) = savePhrase(words, seed)

    fun loadWords(): List<String>? = getEncrypted(WORDS)?.split(' ')?.filter { it.isNotEmpty() }
    fun words(): List<String>? = loadWords()

    /** A null phrase forgets the words and the seed, so the next start is signed out. */
    fun setPassphrase(words: List<String>?) {
        if (words != null) encryptAndPut(WORDS, true, words.joinToString(" ").toByteArray(Charsets.UTF_8))
        else prefs.edit().remove(WORDS).remove(SEED).commit()
    }

    // ---- the book ----

    /** The book sealed under [seed], or null when there is none or the seed does not open it. */
    fun loadBook(seed: ByteArray): Store.Book? {
        val sealed = cache ?: (if (file.exists()) file.readBytes() else return null).also { cache = it }
        return Store.unseal(sealed, Crypto.branch(seed, BOOK))
    }

    fun openBook(seed: ByteArray): Store.Book? = loadBook(seed)

    fun saveBook(book: Store.Book, seed: ByteArray) {
        val sealed = Store.seal(book, Crypto.branch(seed, BOOK))
        synchronized(file) {
            val next = File(file.path + ".new")
            next.writeBytes(sealed)
            if (!next.renameTo(file)) { file.writeBytes(sealed); next.delete() }
            cache = sealed
        }
    }

    /** Forgets the sealed book held in memory. */
    fun close() {
        cache = null
    }

    // ---- sealed files ----

    @JvmOverloads
    fun saveFile(name: String, data: ByteArray, key: ByteArray, dir: File = filesDir) {
        dir.mkdirs()
        File(dir, name).writeBytes(Crypto.seal(data, Crypto.branch(key, FILES), name.toByteArray()))
    }

    @JvmOverloads
    fun openFile(name: String, key: ByteArray, dir: File = filesDir): ByteArray? {
        val f = File(dir, name)
        if (!f.exists()) return null
        return runCatching { Crypto.open(f.readBytes(), Crypto.branch(key, FILES), name.toByteArray()) }.getOrNull()
    }

    fun writeFile(name: String, data: ByteArray, key: ByteArray) = saveFile(name, data, key)
    fun write(name: String, data: ByteArray, key: ByteArray) = saveFile(name, data, key)
    fun readFile(name: String, key: ByteArray): ByteArray? = openFile(name, key)
    fun read(name: String, key: ByteArray): ByteArray? = openFile(name, key)

    @JvmOverloads
    fun deleteFile(name: String, dir: File = filesDir) {
        File(dir, name).delete()
    }

    // ---- named settings ----

    fun getContactFeatures(uin: Int): List<String> {
        val array = getEncrypted("contact.features")?.let { runCatching { JSONObject(it) }.getOrNull() }
            ?.optJSONArray(uin.toString()) ?: return emptyList()
        return (0 until array.length()).map { array.optString(it) }
    }

    fun routeHint(uin: Int): List<String> = getContactFeatures(uin)

    fun getContactHomes(): String? = getEncrypted("contact.homes")

    // The contacts' homes by uin, as storeHome keeps them; the setter is for the own saved record.
    fun homesJson(): String? = getContactHomes()
    fun setHomesJson(json: String?) = setMyHomes(json?.ifEmpty { null })
    fun setMyHomes(json: String?) = putEncrypted("my.homes", json)

    fun getNodes(): String? = getEncrypted("nodes")

    /** The promoted home, read into Server.promoted at start. */
    fun promotedHost(): String? = prefs.getString("promoted", null)
    fun loadPromoted(): String? = promotedHost()
    fun setPromotedHost(url: String?) = prefs.edit().putString("promoted", url).apply()
    fun setNodeHome(url: String?) = setPromotedHost(url)

    /** Forgets the nodes, the homes and the promoted home. */
    fun clearNodeSettings() {
        prefs.edit().remove("nodes").remove("nodes.able").remove("homes").remove("my.homes")
            .remove("contact.homes").remove("promoted").commit()
    }

    fun setChainLast(json: String?) = putEncrypted("chain.last", json)

    fun setBackupSent(digest: String?) = putEncrypted("backup.sent", digest)
    fun saveBackupDigest(digest: String) = setBackupSent(digest)
    fun rememberBackup(name: String) = putEncrypted("backup.name", name)

    fun countsJson(): String? = getEncrypted("counts")
    fun saveCountsJson(json: String) = putEncrypted("counts", json)

    fun getWorkCounts(): String? = getEncrypted("work.counts")
    fun setWorkCounts(json: String) = putEncrypted("work.counts", json)

    fun listJson(): String? = getEncrypted("accounts")

    /** The wake doors and the push token they were registered with. */
    fun getWakeConfig(): String? = getEncrypted(WAKE)
    fun setWakeConfig(json: String?) = putEncrypted(WAKE, json)
    fun setDoors(json: String?) = setWakeConfig(json)

    /** What sign-out unregisters: the stored wake config, its doors and the push token they were registered with. */
    fun pushId(): String? = getWakeConfig()

    /** Stops the wake doors: this device is told of no more pushes for the account. */
    fun stop() = setWakeConfig(null)

    /** Removes the account's files and keys on this device. */
    fun wipe() {
        filesDir.deleteRecursively()
        largeDir.deleteRecursively()
        file.delete()
        cache = null
        seal(prefs.edit()).commit()
    }

    companion object {
        private const val SEED = "seed"
        private const val WORDS = "words"
        private const val WAKE = "wake"
        private const val BOOK = "amika/book/v1"
        private const val FILES = "amika/files/v1"

        /** Drops the account's identity (seed, words, uin) and its wake doors in [editor]. */
        fun seal(editor: SharedPreferences.Editor): SharedPreferences.Editor =
            editor.remove(SEED).remove(WORDS).remove("uin").remove(WAKE)
    }
}
