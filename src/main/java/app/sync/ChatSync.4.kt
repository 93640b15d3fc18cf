package app.sync

import app.ui.Presence
import binding.Bindings
import android.content.Context
import android.os.Handler
import android.util.Log
import im.amika.core.Anon
import im.amika.core.Chain
import im.amika.core.ChainProof
import im.amika.core.Envelope
import im.amika.core.Json
import im.amika.core.Known
import im.amika.core.Links
import im.amika.core.Live
import im.amika.core.PassBook
import im.amika.core.Reset
import im.amika.core.Saved
import im.amika.core.Server
import im.amika.core.Sessions
import im.amika.core.Store
import java.io.IOException
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ChatSync(
    val context: Context,
    val storage: SecureStore,
    val server: Server
) {

    var connectJob: kotlinx.coroutines.Job? = null
    @Volatile
    var running = false
    var pollJob: kotlinx.coroutines.Job? = null
    @Volatile
    var reconnect = false
    var retryJob: kotlinx.coroutines.Job? = null
    @Volatile
    var cancelled = false
    @Volatile
    var offlineSince: Long? = null
    var identityKey: ByteArray? = null
    var currentUin: Int? = null
    var book: Store.Book? = null
    @Volatile
    var passBook: PassBook? = null
    var cachedKey: ByteArray? = null

    val live: Live
    val callState: J0.i0_2
    val draftState: J0.i0_2
    val audioState: J0.i0_2
    val unreadState: J0.i0_2
    val registry: Registry
    val loadState: J0.i0_2
    val clock3: T0.v_2
    val ioScope: T0.v_2
    val replyCache: HashMap<Any?, Any?>
    val keyBindings: Bindings
    val trust: ChainProof.Trust
    val bindings: T0.v_2
    val scores: ConcurrentHashMap<String, Double>
    val counts: ConcurrentHashMap<String, Int>
    val talkCache: HashMap<Any?, Any?>
    val mainHandler: Handler
    val progressState: J0.i0_2
    val stateLock: Any
    val hasUnread: J0.i0_2
    val inFlight: ConcurrentHashMap.KeySetView<String, Boolean>
    val failedIds: ConcurrentHashMap.KeySetView<String, Boolean>
    val backupKeys: HashMap<String, Int>
    val fileCache: Mutex
    val peerCache: ConcurrentHashMap<Any, Any>
    val cachedTalks: HashMap<String, Any?>
    val cancelledLetters: ConcurrentHashMap.KeySetView<String, Boolean>
    val executor: ExecutorService
    val talkStates: T0.v_2
    val seenIds: HashSet<Any?>
    val batchSize: Int
    val attemptTimes: HashMap<Any?, Any?>
    val errorState: J0.i0_2
    val ioExecutor: ExecutorService
    val eventsState: J0.i0_2
    val statsState: J0.i0_2
    val idleState: J0.i0_2
    val scope: CoroutineScope
    val blockedKeys: HashMap<Int, Long>
    val finishing: AtomicBoolean
    val probeTimes: HashMap<Any?, Any?>
    val awaitingProof: Set<Int>

    fun askNodes(path: String, peerDhKey: Int?): Anon.Reply? {
        val home = findHome() ?: return null
        val (homeNode, homeMac) = home
        if (!homeNode.anon) return null   // только анонимный режим
        // Throws if peerDhKey is null, but only once a home in anon mode has been found.
        val peerKey = peerDhKey!!
        var hints = (storage.getContactHomes()?.let {
            runCatching { JSONObject(it) }.getOrNull()
                ?.optJSONObject(peerKey.toString())
                ?.optJSONArray("nodes")
                ?.let { a -> (0 until a.length()).map { i -> a.optString(i) } }
        } ?: emptyList())
        // At most two rounds: the first may be redirected once by a "not_here" answer to the nodes
        // it lists, and the second round's result is final.
        repeat(2) {
            var redirected = false
            for (node in orderNodes(hints, homeNode)) {
                val r = try {
                    Anon.ask(
                        homeMac,
                        Chain.unhex(node.key),
                        "GET",
                        path, ""
                    )
                } catch (e: Server.Trouble) {
                    // Any other server error, or an IOException, ends the whole lookup with null
                    // rather than trying more nodes.
                    if (e.code == 502) continue       // узел лёг — пробуем следующий
                    return null
                } catch (e: IOException) {
                    return null
                }
                val body = Json.obj(r.body)
                // Every reply except 404 with "not_here" is returned as is, error statuses
                // included.
                if (r.status != 404 || body?.get("error") != "not_here") {
                    return r                          // это уже итог
                }
                val candidates = Json.obj(body, "homes")?.let { Json.list(it, "nodes") }
                    ?.mapNotNull { it as? String } ?: emptyList()
                if (candidates.isNotEmpty()) {
                    hints = candidates
                    redirected = true
                    break                          // идём за ответом на родной узел
                }
            }
            if (!redirected) return null   // все узлы лежат или не знают такого
        }
        // Reached only when the second round was redirected too; a further redirect is not
        // followed.
        return null
    }


    val isReady: Boolean get() = hasUnread.value as Boolean

    fun recordResult(address: String, ok: Boolean) {
        val outcome = if (ok) 1.0 else 0.0
        // Exponential average: a score of 1.0 falls to 0.8 after one failure and to 0.64 after
        // two.
        scores[address] = scores[address]
            ?.let { it * 0.8 + outcome * 0.2 }  // ~10 исходов забывают старое
            ?: if (ok) 1.0 else 0.5             // первый успех — 1.0, первый сбой — 0.5

        // Capped at 10,000 so the count cannot grow without bound.
        counts[address] = minOf((counts[address] ?: 0) + 1, 10_000)
    }


    fun applyChainProof(
        talk: Store.Talk,
        answer: ChainProof.Answer,
        expectedSigning: ByteArray,
    ) {
        when (val v = verifyChain(answer, talk.uin)) {
            is ChainProof.Verdict.Proven -> {
                talk.chainAt = System.currentTimeMillis()

                val isSameKey = v.leaf.owner.contentEquals(expectedSigning)
                cacheImage(talk.uin, expectedSigning, isSameKey)
                if (isSameKey) {
                    talk.chainSigning = expectedSigning
                    val mismatch = talk.chainMismatch
                    // An old mismatch is cleared only if it was recorded for this same key, so a
                    // mismatch on a different key stays.
                    if (mismatch != null && mismatch.contentEquals(expectedSigning)) {
                        talk.chainMismatch = null
                    }
                    // Letters to this contact were held until the chain was proven, so sending is
                    // restarted now.
                    if (talk.uin in awaitingProof) {
                        scope.launch(Dispatchers.IO) { drainPending() }
                    }
                } else {
                    talk.chainMismatch = expectedSigning
                    Log.e("Amika", "ключ собеседника расходится с цепочкой: •")
                }
                saveTalk(talk)
                mainHandler.post { notifyTalksChanged() }

            }

            is ChainProof.Verdict.Absent -> { /* ничего не известно */
            }

            is ChainProof.Verdict.Unverified -> { /* проверка не удалась */
            }
        }
    }

    fun isOnline(): Boolean = offlineSince == null

    fun markKeyChanged(talk: Store.Talk) {
        // The flag is saved before the Stale check, so it persists even when no system letter is
        // added.
        talk.keyChanged = true
        saveTalk(talk)

        // При устаревшей проверке системное письмо не добавляем.
        when (Known.check(talk.known, talk.checkedSigning, talk.checkedAt)) {
            is Known.Check.Stale -> {
                return
            }

            else -> {}
        }
        val key = getText(R.string.key_changed_info)
        val letter = Store.Letter(
            id = Envelope.fresh(),
            mine = false, time = System.currentTimeMillis(), text = key,
            system = true
        )
        letter.sign = 4
        talk.letters.add(letter)
    }


    suspend fun sendChain(
        talk: Store.Talk,
        signing: ByteArray,
        callback: m4.c_2,
        at: Int,
        time: Int,
    ) {
        withContext(Dispatchers.IO) {
            pushChain(talk, signing, callback, at, time)
        }

    }


    fun applyPresence() {
        val book = getPresence() ?: return
        val d = book.digest
        if (d.gen == null) return
        for ((uin, s) in book.statuses(trust.genesis)) {
            // Берём только тех, с кем беседа принята.
            if (!isTalkAccepted(uin)) continue
            // Серверные ключи статусов переводим в ключи Presence.
            val st = when (s.status) {
                "do_not_disturb" -> "doNotDisturb";
                "free_for_chat" -> "freeForChat";
                "not_available" -> "notAvailable"; else -> s.status
            }
            clock3[uin] = Presence.parse(st)
            // seenMinute is in minutes; 3 becomes 180,000 ms.
            s.seenMinute?.let { ioScope[uin] = it * 60_000L };
        }
    }


    val cache2: T0.v_2 get() = bindings

    suspend fun drainPending() {
        // Вызовы во время прохода не выстраиваются в очередь: они лишь
        // просят текущий проход повториться.
        reconnect = true
        // The flag is set before trying the lock, so a caller that finds a pass already running
        // still gets its request seen instead of waiting.
        if (!fileCache.tryLock()) return
        try {
            while (reconnect) {
                // The flag is cleared before each pass, so any drainPending call that sets it
                // while sendLetters runs makes the loop go round once more.
                reconnect = false
                sendLetters()
            }
        } finally {
            fileCache.unlock()
        }
    }

    fun resetSession(peerDhKey: Int) {
        val book = book ?: return
        val me = identityKey ?: return
        val keys = book.talk(peerDhKey)
        // Не чаще раза в минуту на собеседника.
        val now = System.currentTimeMillis()
        // A missing entry counts as 0, so the first reset for a contact always passes.
        if (now - (blockedKeys[peerDhKey] ?: 0L) < 60_000L) return
        // Stamped before the key lookup, so a failed fetch also uses up this minute.
        blockedKeys[peerDhKey] = now
        // Ключ согласования — из книжки, иначе запрашиваем с сервера.
        val wrapAgreement = keys?.known?.agreement
            ?: try {
                fetchIdentity(peerDhKey).identityDHKey
            } catch (e: Throwable) {
                null
            }
            ?: return

        val note = Reset.make(me, wrapAgreement, book.uin, peerDhKey, now)
        if (keys != null) {
            // Sessions are dropped under the per-contact lock used elsewhere for this contact's
            // session state.
            synchronized(lockFor(peerDhKey)) { Sessions.forget(keys) }
        }

        persist()
        try {
            // If send returns null, the reset goes out directly through the server with the book
            // token.
            if (send(
                    peerDhKey, "session_reset",
                    Envelope.reset(note), false, null, wrapAgreement
                ) == null
            ) {
                server.send(
                    peerDhKey, "session_reset",
                    Envelope.reset(note), book.token
                )
            }
        } catch (e: Throwable) {
            e.message


        }
    }

    /** Беседы, которые ещё не приняты. */
    val pendingTalks: List<Store.Talk>
        get() = book?.talks.orEmpty()
            .filter { !it.accepted }

    fun scheduleAllTalks() {
        val talks = book?.talks ?: return
        // Разносим опросы: 3 с плюс 0,5 с на каждую следующую беседу, по кругу через 20.
        talks.filter { Saved.reachesNetwork(it.uin) && it.accepted && !it.waiting }
            .forEachIndexed { index, talk -> scheduleTalk(talk.uin, index % 20 * 500L + 3000L) }
    }


    val me: Store.Me get() = book?.me ?: Store.Me()

    /**
     * Нужно ли предупредить перед переходом по ссылке на сайт вне
     * доверенного списка.
     */
    fun isTrustedLink(address: String): Boolean =
        me.warnLeaving && Links.host(address) !in me.trustedSites


    suspend fun sendLetters() {
        val book = book ?: return
        // Works on copies of the talk and letter lists, so changes made during sending do not
        // disturb the loop.
        for (trunk in book.talks.toList()) {
            if (!Saved.reachesNetwork(trunk.uin)) continue
            if (trunk.clearBefore != 0L) {
                val sent = trySend(
                    trunk, "delete",
                    Envelope.clearBefore(Date(trunk.clearBefore))
                )
                if (sent) {
                    trunk.clearBefore = 0; persist()
                } else if (cancelled) return
            }
            val pending =
                trunk.letters.toList().filter { it.mine && it.mark == 0 && it.id !in cachedTalks && it.id !in inFlight }
            for (cachedCall in pending) {
                // Незашифрованные письма уходят обычным путём.
                if (!isEncrypted(cachedCall)) {
                    sendLetter(trunk, cachedCall);
                    continue
                }
                val bytes = decrypt(cachedCall)
                // The id stays in failedIds only while this letter is being delivered; the finally
                // removes it even if delivery throws.
                failedIds.add(cachedCall.id)
                // Отозванное письмо не отправляем, а убираем.
                if (cancelledLetters.contains(cachedCall.id)) {
                    failedIds.remove(cachedCall.id)
                    dropLetter(trunk, cachedCall);
                    continue
                }
                val sent = try {
                    deliverMessage(
                        trunk, "message", bytes,
                        false, cachedCall.silent
                    )
                } finally {
                    failedIds.remove(cachedCall.id)
                }
                if (sent) {
                    cancelledLetters.remove(cachedCall.id)
                    // The failure count is reset on success, so only failures in a row reach the
                    // limit.
                    cachedCall.mark = 1; backupKeys.remove(cachedCall.id); persist()
                } else {
                    // После трёх неудач письмо помечается как неотправленное.
                    if (cancelled) return
                    val n = backupKeys[cachedCall.id]?.plus(
                        1
                    ) ?: 1
                    backupKeys[cachedCall.id] = n
                    if (n >= 3) {
                        // On the third failure the letter gets mark -1 and drops out of later
                        // passes.
                        cachedCall.mark = -1;
                        persist()
                    }
                }
            }
        }
        drain()
        val outbox = getPlanned()
        // Сначала пересчитываем помеченные записи; неудача прерывает проход.
        for (item in outbox.listPlanned()) {
            // A failed reseal leaves the later entries undone and skips delivery for this pass.
            if (item.reseal && !outbox.retryPlanned(
                    item.id
                )
            ) return
        }
        // Затем доставляем ещё не принятые.
        for (item in outbox.listPlanned()) {
            if (item.accepted) continue
            try {
                outbox.deliver(item.id)
            } catch (e: Throwable) {
                // Only an IOException stops delivery; other errors go to onError and the next
                // entry is tried.
                outbox.onError(e); if (e is IOException) return
            }
        }
    }


}
