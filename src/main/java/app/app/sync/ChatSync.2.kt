package app.sync

import android.util.Base64
import im.amika.core.ChatMutes
import im.amika.core.ChatPins
import im.amika.core.Envelope
import im.amika.core.Json
import im.amika.core.PassWire
import im.amika.core.Ratchet
import im.amika.core.Saved
import im.amika.core.Server
import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ChatSync(
    val storage: SecureStore,
    val server: Server
) {
    /** Книга помечена к сохранению. */
    @Volatile
    var dirty = false
    var saveJob: Job? = null
    var lastKeyPublish = 0L
    var identityKey: ByteArray? = null
    var book: Store.Book? = null
    @Volatile
    var bootstrapped = false
    val all = CopyOnWriteArrayList<Link>()
    val nodeScores = ConcurrentHashMap<String, Double>()
    val lastRateLimited = ConcurrentHashMap<String, Long>()
    val takenDigests = LinkedHashSet<String>()
    val clock = Mutex()
    val bookLock = ReentrantLock()

    /** Умеет ли узел этой связки указанную возможность. */
    fun linkHasCapability(link: Link, capability: String): Boolean {
        val found = getPendingList().firstOrNull { (it as JSONObject).optString("key") == link.key } as JSONObject?
        val node = found?.let { parseNode(it) }
        return node?.capabilities?.contains(capability) == true
    }

    /** Сохранить книгу сразу, если она помечена, и отменить отложенное сохранение. */
    fun saveIfDirty() {
        // The book and key are checked before the mark is cleared, so a missing book or key leaves
        // the book marked for a later save.
        if (!dirty) return
        val entry = book ?: return
        val key = identityKey ?: return
        dirty = false
        // Cancels the delayed save so the same book is not written a second time.
        saveJob?.cancel()
        storage.saveBook(entry, key)
    }

    /** Уникальные хеши тел, принятых этой установкой: не больше 2000 последних. */
    fun rememberTaken(bodies: ArrayList<ByteArray>) {
        // An empty list returns before anything is written to storage.
        if (bodies.isEmpty()) return
        synchronized(takenDigests) {
            for (body in bodies) {
                val digest = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(body), Base64.NO_WRAP)
                // A digest that is already present keeps its original place, so taking the same
                // body again does not make it count as newer.
                takenDigests.add(digest)
            }
            // Drops the oldest entries first, in insertion order. For example, 1990 stored plus 15
            // new unique digests removes the 5 oldest.
            while (takenDigests.size > 2000) {
                takenDigests.remove(takenDigests.first())
            }
            // The whole set is rewritten while still under the lock, so the blob always matches
            // the set.
            val json = JSONArray(takenDigests.toList()).toString()
            storage.writeBlob("taken.digests", false, json.toByteArray(Charsets.UTF_8))
        }
    }

    fun isRateLimited(now: Long, pack: String): Boolean {
        val score = nodeScores[pack]
        // A score below 0.6 limits the node regardless of time.
        if (score != null && score < 0.6) return true
        val until = lastRateLimited[pack]
        // Otherwise the node stays limited for 600 000 ms after the recorded time. With until =
        // 1000, now = 600 999 is limited and now = 601 000 is not.
        return until != null && now - until < 600_000L
    }

    /** Ни один файл письма (основной и пакет) не начинается с нашего префикса. */
    fun hasNoPrefixedFiles(letter: Store.Letter): Boolean =
        (listOfNotNull(letter.file) + letter.pack).none { it.id.startsWith(filePrefix) }

    suspend fun sendLetter(entry: Store.Talk, file: Store.Letter, reply: Boolean) {
        // The network is used only for replies in chats that reach the network.
        val useNetwork = reply && Saved.reachesNetwork(entry.uin)
        // Deletions run one at a time under the clock mutex. The flush runs after the lock is
        // released.
        clock.withLock { withContext(Dispatchers.IO) { DeleteLetter(file, entry, useNetwork) } }
        if (useNetwork) withContext(Dispatchers.IO) { SessionFlush() }
    }

    /** Снять заглушение чата (локально). */
    fun unmute(uin: Int) {
        val entry = book ?: return
        if (!Saved.reachesNetwork(uin)) return
        val updated = ChatMutes.active(ChatMutes.unmuting(uin, entry.mutes))
        // Replaced in place, so anything holding entry.mutes sees the new list.
        entry.mutes.clear(); entry.mutes.addAll(updated); persist()
    }

    /** Связка ключей собеседника: сначала через узлы, затем запасной путь. */
    @Throws(IOException::class, JSONException::class)
    fun fetchBundle(uin: Int): Ratchet.Bundle {
        // Any failure asking the nodes counts as no reply and leads to the fallback path.
        val reply = runCatching { askNodes("keys/$uin", uin) }.getOrNull()
        if (reply != null) {
            // 404 с «not_found» значит, что UIN не завёл связку.
            if (reply.status == 404 && Json.obj(reply.body)?.get("error") == "not_found")
                // A definite not_found is thrown instead of trying the fallback path.
                throw Server.Trouble(404, reply.body)
            val body = Json.obj(reply.body)
            // The reply must name the requested UIN. JSON numbers arrive as Long.
            if (reply.status == 200 && body != null && (body["uin"] as? Long)?.toInt() == uin) {
                val bundle = runCatching { server.bundleOf(reply.body) }.getOrNull()
                if (bundle != null) {
                    PassWire.key(Json.obj(body, "pass_key"))?.let { key -> getPassBook()?.remember(key, uin) }
                    runCatching { JSONObject(reply.body).optJSONObject("homes") }.getOrNull()?.let {
                        storeHome(it.toString(), uin, bundle.identityKey)
                    }
                    return bundle
                }
            }
        }
        // When an anon node exists, a failed node path is an error and the fallback is never
        // tried.
        if (hasAnonNode()) throw IOException("ключи: новый путь не ответил")
        return sendWithFallback(DispatchFunction(uin, 0)) as Ratchet.Bundle
    }

    /** Ждём ли от контакта sealed-конверт с ключом личности. */
    fun hasSealedIdentity(kind: String, contactUin: Int, envelope: ByteArray): Boolean {
        if (!storage.getContactFeatures(contactUin).contains("sealed1")) return false
        if (kind == "session_reset") return true
        return runCatching { Envelope.parse(envelope).identityDHKey != null }.getOrDefault(false)
    }

    /** Выложить ключи заново, не чаще раза в десять минут. */
    fun publishKeys() {
        val key = identityKey ?: return
        val entry = book ?: return
        val now = System.currentTimeMillis()
        // The time is recorded before the attempt, so a failed publish also waits 10 minutes.
        if (now - lastKeyPublish < 600_000L) return
        lastKeyPublish = now
        bookLock.withLock {
            runCatching {
                server.publishKeysReusing(key, entry.token, entry.signedPrekeyPrivate, onPublished = BranchFunction(this, entry, key, 3))
            }.exceptionOrNull()?.message
            // Те же ключи — на постоянные связки.
            for (tab in all.filter { it.isPermanent() }) {
                // Each permanent link is published on its own, so one failure does not stop the
                // rest.
                runCatching {
                    tab.server.publishKeysReusing(
                        key,
                        tab.token,
                        entry.signedPrekeyPrivate,
                        onPublished = BranchFunction(this, entry, key, 3)
                    )
                }.exceptionOrNull()?.let { error ->
                    tab.name
                    error.message
                }
            }
        }
    }

    /** Снять чат из закреплённых (локально). */
    fun unpin(uin: Int) {
        val entry = book ?: return
        if (uin !in entry.pins) return
        val updated = ChatPins.unpinning(uin, entry.pins.toList())
        entry.pins.clear(); entry.pins.addAll(updated); persist()
    }

    /** Ключи личности собеседника по UIN: сначала через узлы, затем напрямую. */
    @Throws(IOException::class)
    fun fetchIdentity(uin: Int): Server.IdentityKeys {
        val reply = runCatching { askNodes("keys/$uin/identity", uin) }.getOrNull()
        if (reply != null) {
            val body = Json.obj(reply.body)
            // A 200 reply that fails to parse falls through to the direct path.
            if (reply.status == 200 && (body?.get("uin") as? Long)?.toInt() == uin) {
                val keys = runCatching { server.identityOf(reply.body) }.getOrNull()
                if (keys != null) return keys
            }
            if (reply.status == 404 && body?.get("error") == "not_found")
                throw Server.Trouble(404, reply.body)
        }
        // The book is needed only for the direct request.
        val entry = book ?: error("нет аккаунта")
        if (hasAnonNode()) throw IOException("ключи: новый путь не ответил")
        return server.identityKeys(uin, entry.token)
    }

    /** Контакты из книги, достижимые по сети, кроме указанного. */
    fun listOnlineContacts(selfUin: Int?): List<Int> {
        val entry = book ?: return emptyList()
        val talks = entry.talks ?: return emptyList()
        val reachable = talks.map { it.uin }.filter {
            // A null selfUin keeps every reachable contact.
            Saved.reachesNetwork(it) && (selfUin == null || it != selfUin)
        }
        val presence = getPresence()
        // С PTAG пропускаем тех, кого книга присутствия уже знает.
        if (presence != null && hasPtag()) return reachable.filter { !presence.knows(it) }
        return reachable
    }

    /** Открыть конверт и собрать из него Incoming; при сбое — пустое сообщение. */
    fun toIncoming(incoming: Server.Incoming, entry: Store.Book, selfBundle: ByteArray, selfDHKey: M4.y): Server.Incoming? {
        val kind = incoming.cls ?: return null
        val content = try {
            openSealedContent(kind, incoming.envelope, entry, selfBundle, selfDHKey)
        } catch (_: AppFailure) {
            // A failure to open the envelope still returns the incoming id, with noIndex and an
            // empty payload.
            return Server.Incoming(incoming.id, noIndex, "", ByteArray(0))
        }
        return content?.let { Server.Incoming(incoming.id, it.from.toInt(), it.kind, it.payload, incoming.mid, incoming.cls, it.silent, incoming.created) }
    }

    /** Подключиться к живому каналу и запустить обновление присутствия. */
    fun start() {
        val active = book ?: return
        reconnect.onWord = ActionCallbacks(this, 6)
        reconnect.connect(active.token)

        restartSessions()
        // Servers are requested only on the first start of this instance.
        if (!bootstrapped) {
            bootstrapped = true
            requestFromServers(null, null)
        }
        if (book != null) scope.launch(Dispatchers.IO) { PresenceRefresh() }
    }

    /** Размер в читаемом виде. */
    fun formatSize(n: Long): String = when {
        n <= 0 -> getText(R.string.k_size_na)
        // Whole KB are truncated, so 1536 gives 1. From 1 MiB up, 2 097 152 gives 2.0.
        n < 1024L * 1024L -> getText(R.string.k_size_kb, (n / 1024).toInt())
        else -> getText(R.string.k_size_mb, n / 1024.0 / 1024.0)
    }
}
