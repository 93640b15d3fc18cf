package app.sync

import im.amika.core.ChainProof
import im.amika.core.Chain
import im.amika.core.Crypto
import im.amika.core.Server
import im.amika.core.Store
import im.amika.core.Tree
import im.amika.core.TreeBook
import im.amika.core.TreeKeys
import java.util.Base64
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import org.json.JSONObject

/** Its other name. */
typealias TreeSync2 = BookStore

/**
 * The account's place on the reputation tree, kept beside the book: the invite a code opened and
 * still waits to be used (sealed under the seed in the host store), the reservation time, the
 * tree state of the book (invites issued and the entry in progress), the vouches the chain reports,
 * and the background rounds that walk the invites and the entry ([TreeSync] kinds 0 and 1).
 *
 * A round only runs under tree keys that verify against the founder's trust; without them (a node
 * that serves none, or serves unsigned ones) every round ends at [loadKeys] and is tried again
 * later. The steps a round takes on the node (bind, post, poll, cancel, take, place) have no node
 * calls in this code, so a round records them as due and leaves them.
 */
class BookStore(@JvmField val host: ChainBridge) {
    /** The host under its other names. */
    val store: ChainBridge get() = host
    val properties: ChainBridge get() = host

    /** The invite a code opened, waiting for the account it seats. */
    @JvmField var pendingInvite: Tree.Invite? = null
    var pending: Tree.Invite?
        get() = pendingInvite
        set(value) { pendingInvite = value }

    /** When a seat was reserved for the vouch this device holds; 0 when none. */
    @JvmField var reserveAt: Long = 0L
    val reservation: Long? get() = reserveAt.takeIf { it > 0L }

    @JvmField var syncedAt: Long = 0L
    @JvmField var touchedAt: Long = 0L
    @JvmField var lastActiveAt: Long = 0L
    @JvmField var lastRunAt: Long = 0L
    @JvmField var lastTryAt: Long = 0L
    @JvmField var lastStepAt: Long = 0L
    @JvmField var backoff: Long = 0L
    @JvmField var failures: Int = 0
    @JvmField var interval: Long = 300_000L
    @JvmField var job: Job? = null
    @JvmField val busy = AtomicBoolean(false)

    /** The chain's word on each vouch of ours (waiting, spent, cancelled ...), by vouch id. */
    private val vouchStates = HashMap<String, String>()
    private var keys: TreeKeys? = null

    fun currentTime(): Long = System.currentTimeMillis()

    private fun seed(): ByteArray? {
        val chat = host.chat
        chat.identityKey?.let { return it }
        val words = chat.getHomeList()
        return if (words.isEmpty()) null else runCatching { Crypto.seed(words) }.getOrNull()
    }

    /** Reads the pending invite and the reservation back from the host store. */
    fun load() {
        reserveAt = host.loadValue("tree.reserve_at")?.toLongOrNull() ?: 0L
        val box = host.loadValue("tree.pending")
        val seed = seed()
        pendingInvite = if (box == null || seed == null) null else TreeBook.openPending(Chain.unhex(box), TreeBook.pendingKey(seed))
    }

    /** Writes the pending invite (sealed under the seed) and the reservation to the host store. */
    fun persist() {
        val invite = pendingInvite
        val seed = seed()
        host.put("tree.pending", if (invite == null || seed == null) null else Chain.hex(TreeBook.sealPending(invite, TreeBook.pendingKey(seed))))
        host.put("tree.reserve_at", reserveAt.takeIf { it > 0L }?.toString())
    }

    /** Opens the invite behind a typed code and keeps it for the account it will seat. */
    fun acceptInvite(code: String, seed: ByteArray) {
        val secrets = Tree.inviteSecrets(code) ?: throw AppException(host.chat.getText(2131820671))
        val reply = host.fetchFromPeers("/v1/tree/invite/" + Chain.hex(secrets.id)) ?: throw NoPathException()
        val box = runCatching { Base64.getDecoder().decode(reply.body.trim()) }.getOrNull() ?: throw ConvertFailedException()
        val invite = Tree.openInvite(box, secrets.key) ?: throw ConvertFailedException()
        pendingInvite = invite
        host.put("tree.pending", Chain.hex(TreeBook.sealPending(invite, TreeBook.pendingKey(seed))))
    }

    /** The account's first chain transaction when an invite seats it: nameless, owned by the seed. */
    fun createNameless(server: Server, seed: ByteArray): ByteArray? {
        val invite = pendingInvite ?: return null
        val tx = Tree.createNameless(server.chainEpoch(), invite.t2, Crypto.signingPublicKey(seed), invite.secret)
        tx.sign(Crypto.branch(seed, "amika/identity/v1"))
        return tx.encoded
    }

    /** The new account takes the invite's seat: the entry to place later, then the invite is used up. */
    fun takeSeat(book: Store.Book, seed: ByteArray) {
        val invite = pendingInvite ?: return
        val rules = TreeBook.Rules
        val entry = TreeBook.Entry(
            Chain.hex(invite.vouchId),
            Chain.hex(invite.seatSeed),
            System.currentTimeMillis() + rules.delay(keys?.takeDelayMin, keys?.takeDelayMax, rules.takeFloor, false),
            placeSpki = invite.placeSpki?.let { Chain.hex(it) },
        )
        book.tree = book.tree.copy(entry = entry)
        pendingInvite = null
        host.put("tree.pending", null)
    }

    fun resetIfNoBook() {
        if (host.chat.book == null) reset()
    }

    /** Forgets the pending invite, the reservation and the rounds. */
    fun reset() {
        job?.cancel()
        job = null
        pendingInvite = null
        reserveAt = 0L
        backoff = 0L
        failures = 0
        keys = null
        vouchStates.clear()
        host.put("tree.pending", null)
        host.put("tree.reserve_at", null)
    }

    fun refresh() {
        load()
        touch()
        schedule(0L, TreeBook.Rules.anonGap(false))
    }

    fun touch() {
        val now = System.currentTimeMillis()
        lastActiveAt = now
        touchedAt = now
    }

    /** Presence of the user counts as activity for the rounds. */
    fun applyPresence() = touch()

    /** Makes sure a round is coming while there is an account. */
    fun sync() {
        touch()
        if (host.chat.book != null && job?.isActive != true) schedule(0L, TreeBook.Rules.anonGap(false))
    }

    fun state(): TreeBook.State = host.chat.book?.tree ?: TreeBook.State()
    fun treeState(): TreeBook.State = state()

    /**
     * A nameless entry's depth and descendants, as the node screen reads them; nothing here learns
     * them (the rounds that would stop at [loadKeys]), so the screen shows none.
     */
    fun pendingPair(): tuples.Pair<Long, Long>? = null

    /** Puts a new tree state in the book and keeps it. */
    fun applyState(state: TreeBook.State?) {
        val book = host.chat.book ?: return
        if (state != null && state != book.tree) {
            book.tree = state
            host.chat.persist()
        }
    }

    /** Changes one invite of ours (by vouch id) and keeps the book. */
    fun enqueueInvite(vouchId: String, edit: (TreeBook.Invite) -> TreeBook.Invite) {
        val state = state()
        if (state.invite(vouchId) != null) applyState(state.change(vouchId, edit))
    }

    /** Takes in the vouches the chain reports for this account. */
    fun reportVouches(doc: JSONObject) {
        val list = doc.optJSONArray("vouches") ?: return
        val vouches = ArrayList<TreeBook.Rules.Vouch>()
        for (i in 0 until list.length()) {
            val o = list.optJSONObject(i) ?: continue
            val id = o.optString("id").ifEmpty { null } ?: continue
            fun long(key: String) = if (o.has(key) && !o.isNull(key)) o.optLong(key) else null
            fun text(key: String) = if (o.has(key) && !o.isNull(key)) o.optString(key) else null
            vouches.add(TreeBook.Rules.Vouch(id, o.optString("state"), o.optLong("epoch"), text("key_id"), text("issued"), long("nonce"), long("redeem_from"), long("redeem_until")))
        }
        synchronized(vouchStates) { vouches.forEach { vouchStates[it.id] = it.state } }
        val state = state()
        val mine = host.issuedRules().map { it.vouchId }.toSet() + state.invites.map { it.vouchId }
        applyState(state.copy(legacyWaiting = TreeBook.Rules.legacyWaiting(state.legacyWaiting, vouches, mine)))
    }

    /**
     * A code to vouch for someone, for an account with no name on the chain. It is a blind tree
     * token: without verified tree keys there is none to ask for, and this code names no node call
     * that issues one, so the tree cannot be set up for it.
     */
    fun issueCode(note: String?): String {
        loadKeys(true)
        throw AppException(host.chat.getText(2131820671))
    }

    // ---- the rounds ----

    /** Runs a round now, unless one runs already. */
    suspend fun syncTick() {
        TreeSync(1, this, 0).run()
    }

    /** The next round after [delay] ms; [gap] is the anonymous gap a throttled round waits. */
    fun schedule(delay: Long, gap: Long) {
        job?.cancel()
        job = host.launch { DelayedInvoke(delay, this, 0).run() }
    }

    fun reschedule(delay: Long, gap: Long) = schedule(delay, gap)

    /** The tree keys, verified against the founder's trust; null while none verify. */
    fun loadKeys(fresh: Boolean): TreeKeys? {
        lastTryAt = System.currentTimeMillis()
        if (!fresh) keys?.let { return it }
        val parsed = runCatching { TreeKeys.parse(host.chat.server.treeKeysRaw()) }.getOrNull()
        keys = parsed?.takeIf { it.signed(it.network, ChainProof.AMIKA) }
        return keys
    }

    /** Keys with no unrevoked key left to ask tokens of. */
    fun keysBlocked(keys: TreeKeys): Boolean = keys.keys.none { !it.revoked }

    /** The chain is not yet at the epoch from which nameless accounts take part in the tree. */
    fun profileBlocked(keys: TreeKeys, profile: JSONObject): Boolean = profile.optLong("epoch") < keys.namelessSince

    /** No account, or the app is asleep. */
    fun isPaused(): Boolean = host.chat.book == null

    /** Rounds wait out the backoff after failures. */
    fun isBlocked(): Boolean = backoff > 0L && System.currentTimeMillis() - lastRunAt < backoff

    /**
     * One invite's next step. Waiting and closed invites go on to the next (false); a step that is
     * due on the node stops the walk (true), so one step at most is taken per round.
     */
    fun stepInvite(vouchId: String, keys: TreeKeys, anchor: app.tree.NodeAnchor?, profile: JSONObject): Boolean {
        val invite = state().invite(vouchId) ?: return false
        val cancelled = synchronized(vouchStates) { vouchStates[vouchId] }
        val now = System.currentTimeMillis()
        return when (val step = TreeBook.Rules.step(invite, cancelled, invite.nonce != 0L, now)) {
            TreeBook.Rules.Step.None, is TreeBook.Rules.Step.Wait -> false
            else -> {
                lastStepAt = now
                host.log("tree step due: ${step.javaClass.simpleName} for $vouchId")
                true
            }
        }
    }

    /** After the invites: the entry's own step. */
    fun finishRound(keys: TreeKeys) {
        val entry = state().entry
        if (entry != null) {
            val step = TreeBook.Rules.entryStep(entry, System.currentTimeMillis())
            if (step == TreeBook.Rules.EntryStep.Take || step == TreeBook.Rules.EntryStep.Place) {
                lastStepAt = System.currentTimeMillis()
                host.log("tree entry step due: ${step.javaClass.simpleName}")
            }
        }
        lastRunAt = System.currentTimeMillis()
        failures = 0
        backoff = 0L
    }

    /** Schedules the next round: the interval, plus the backoff while rounds fail to get keys. */
    fun afterRound() {
        if (lastRunAt < lastTryAt) {
            failures++
            backoff = TreeBook.Rules.backoff(failures, false)
        }
        if (host.chat.book != null) schedule(interval + backoff, TreeBook.Rules.anonGap(false))
    }
}
