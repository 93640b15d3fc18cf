package app.sync

import app.common.Standing
import im.amika.core.Attachments
import im.amika.core.Chain
import im.amika.core.ChainProof
import im.amika.core.Crypto
import im.amika.core.Homes
import im.amika.core.Live
import im.amika.core.Saved
import im.amika.core.Server
import im.amika.core.Store
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Messenger {
    var homesJson: String? = null
    var profileJson: String? = null
    var identityKey: ByteArray? = null
    var book: Store.Book? = null
    val storage: SecureStorage
    val server: Server
    val live: Live
    val screen: J0.i0_2
    val chainSync: ChainSync
    val listeners: CopyOnWriteArrayList<BookEntry>
    val retryCounts: HashMap<String, Int>
    val pending: HashMap<String, Float>
    val cancelledLetters: ConcurrentHashMap.KeySetView<String, Boolean>
    val uploadInfo: HashMap<String, Any>
    val localPrefix: String
    val attachments: HashMap<String, String>

    fun listServers(): ArrayList<ServerRow> {
        val list = ArrayList<ServerRow>()
        val profile = profileJson?.let { runCatching { JSONObject(it) }.getOrNull() }
        // The default title is used only when the profile is missing or unparsable. A profile
        // without "name" yields an empty string, not null.
        val title = profile?.optString("name") ?: getString(2131820640)
        list.add(ServerRow(title, Server.current, live.connected, isMainActive()))
        for (entry in listeners) {
            list.add(ServerRow(entry.title, entry.host, entry.live?.connected == true, entry.permanent))
        }
        return list
    }

    fun findFasterEntry(bucket: Long): BookEntry? {
        if (!isMissingId(bucket)) return null
        val mainSecs = medianRecentAt(bucket, Server.current) ?: return null
        val best = listeners
            .filter { it.permanent && it.live?.connected == true && !isRateLimited(bucket, it.key) }
            .mapNotNull { entry -> medianRecentAt(bucket, entry.host)?.let { entry to it } }
            .minByOrNull { it.second } ?: return null
        // Switch only when the other node is clearly faster: by 30% and by at least 80.
        val gain = mainSecs - best.second
        // With main at 400 and the best node at 250, the gain is 150, which meets both 120 and 80,
        // so the node is switched to. At 300 the gain of 100 falls short of 120.
        if (gain < mainSecs * 0.3 || gain < 80L) return null
        return best.first
    }

    fun sendLetter(talk: Store.Talk, letter: Store.Letter) {
        val b = book ?: return
        val identity = identityKey ?: return
        // A letter already in progress is not sent twice.
        if (pending.containsKey(letter.id)) return
        // Letters for chats that never reach the network are marked 2 and stored without any
        // upload.
        if (!Saved.reachesNetwork(talk.uin)) {
            letter.mark = 2
            persist()
            return
        }
        pending[letter.id] = 0f
        notifyChanged()
        // The file comes before the pack, so its kind decides the typing hint.
        val kind = (listOfNotNull(letter.file) + letter.pack).firstOrNull()?.kind
        val what = when (kind) {
            null, "sticker", "gif" -> null
            "image" -> "photo"
            "circle", "video", "voice" -> kind
            else -> "file"
        }
        if (what != null) sendWhat(talk.uin, what)
        try {
            val files = listOfNotNull(letter.file) + letter.pack
            for ((index, file) in files.withIndex()) {
                // Only files still stored locally need uploading.
                if (!file.id.startsWith(localPrefix)) continue
                if (letter.id in cancelledLetters) throw CancelledException()
                val data = storage.readFile(file.id, identity)
                    ?: throw IllegalStateException(getString(2131820655))
                val sealed = Attachments.seal(data)
                val uploadedId = server.upload(
                    sealed.ciphertext, b.token,
                    { progress ->
                        pending[letter.id] = (index + progress.toFloat()) / files.size
                        notifyChanged()
                    },
                    { letter.id in cancelledLetters }
                )
                // The data is written under the new id before the local copy is deleted, so a
                // stored copy always exists.
                storage.writeFile(uploadedId, data, identity)
                storage.deleteFile(file.id)
                // The new id inherits the local id's mapping, or the local id itself.
                attachments[uploadedId] = attachments[file.id] ?: file.id
                val uploaded = Store.File(
                    uploadedId, sealed.key, sealed.digest, file.kind, file.name, file.byteCount,
                    file.preview, file.duration, file.waveform, true
                )
                if (index == 0) letter.file = uploaded else letter.pack[index - 1] = uploaded
            }
            // A cancel that arrives after the last upload still stops delivery.
            if (letter.id in cancelledLetters) throw CancelledException()
            val sent = deliver(talk, "message", encodeLetter(letter))
            // If delivery returns false, the mark and the retry count are left unchanged.
            pending.remove(letter.id)
            uploadInfo.remove(letter.id)
            stopTyping(talk.uin)
            if (sent) {
                letter.mark = 1
                retryCounts.remove(letter.id)
                cancelledLetters.remove(letter.id)
            }
            persist()
        } catch (e: Throwable) {
            pending.remove(letter.id)
            uploadInfo.remove(letter.id)
            stopTyping(talk.uin)
            // A cancel flag set while an upload failed also counts as a cancel. The letter and its
            // files are dropped, and seen is clamped to the remaining letter count.
            if (e is CancelledException || letter.id in cancelledLetters) {
                cancelledLetters.remove(letter.id)
                for (file in listOfNotNull(letter.file) + letter.pack) {
                    storage.deleteFile(file.id)
                }
                talk.letters.remove(letter)
                talk.seen = minOf(talk.seen, talk.letters.size)
                persist()
                return
            }
            val attempts = (retryCounts[letter.id] ?: 0) + 1
            retryCounts[letter.id] = attempts
            // Give up after five failed attempts.
            if (attempts >= 5) letter.mark = -1
            persist()
        }
    }

    fun screenState(): ScreenState = screen.value as ScreenState

    fun publishHomes() {
        val identity = identityKey ?: return
        val b = book ?: return
        val store = storage
        runCatching {
            chainSync.touch()
            val parsed = JSONObject(server.nodesRaw(b.token))
            val me = parsed.optJSONObject("me") ?: return@runCatching
            val nodeList = JSONArray().put(me)
            parsed.optJSONArray("nodes")?.let { for (i in 0 until it.length()) nodeList.put(it.get(i)) }
            saveNodes(store, nodeList)
            // The node list is saved even when me is rejected.
            if (!acceptNode(me)) return@runCatching
            val homesKey = me.getString("key")
            // Seconds, matching the 86400-second age limit below.
            val now = System.currentTimeMillis() / 1000
            val savedJson = store.read("my.homes")?.let { String(it, Charsets.UTF_8) }
            val existing = savedJson?.let { Homes.parse(it)?.first }
            val homeNodes = mutableListOf(homesKey)
            // The own key stays first, and the cap trims only the later ones. Sorting makes the
            // comparison with the saved record independent of order.
            homeNodes += listeners.map { it.key }.filter { it.length == 64 && it != homesKey }
            while (homeNodes.size > 4) homeNodes.removeAt(homeNodes.lastIndex)
            homeNodes.sort()
            // Reuse the saved record while it lists the same nodes and is less than a day old.
            if (existing != null && existing.nodes.map { Chain.hex(it) }.sorted() == homeNodes && now - existing.issuedAt < 86400L) {
                homesJson = savedJson
                return@runCatching
            }
            val unhexed = homeNodes.map { Chain.unhex(it) }
            val homes = Homes(b.uin, ArrayList(unhexed), now)
            val json = homes.json(homes.sign(Crypto.branch(identity, "amika/identity/v1")))
            server.putHomes(json, b.token)
            // A failure on one permanent node does not stop the others.
            listeners.filter { it.permanent }.forEach { runCatching { it.server.putHomes(json, it.token) } }
            store.setMyHomes(json)
            homesJson = json
        }.onFailure { it.message }
    }

    fun findSpareKey(bucket: Long): String? {
        if (!isMissingId(bucket)) return null
        val mainSecs = medianRecentAt(bucket, Server.current)
            ?: return null
        val accountSecs = listeners.filter { it.permanent }
            .mapNotNull { medianRecentAt(bucket, it.host) }

        // A spare must beat the fastest of the main and the permanent nodes.
        val groupSecs = minOf(mainSecs, accountSecs.minOrNull() ?: mainSecs)
        val knownKeys = collectIdentities().first
        val spareCandidates = getPendingList()
            .filter { it.optString("key") !in knownKeys }
            .filter { !isRateLimited(bucket, it.optString("key")) }
            .mapNotNull { a -> medianRecentAt(bucket, "spare:${a.optString("key")}")?.let { a to it } }
        val best = spareCandidates.minByOrNull { it.second } ?: return null
        // A spare node is worth it only when it is faster by 30% and by at least 80.
        if (groupSecs - best.second < groupSecs * 0.3 || groupSecs - best.second < 80L) return null
        best.first.optString("name")
        return best.first.optString("key")
    }

    fun getChainProof(bucket: Int): ChainProof.Answer? {
        val cached = fetchProofs(listOf(bucket))?.get(bucket)
        if (cached != null) return cached
        // With no cached proof and an anon node present, the server is not asked.
        if (hasAnonNode()) return null
        val b = book ?: return null
        // Network and parse failures both give null.
        val answer = runCatching { server.chainProofRaw(bucket, b.token) }.getOrNull() ?: return null
        return runCatching { parseAnswer(JSONObject(answer)) }.getOrNull()
    }

    fun getStanding2(): Standing = Standing.from(book?.me?.standing)

}
