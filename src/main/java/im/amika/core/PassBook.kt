/*
 * Keeps one owner's ledger of blind-RSA passes: our own signing keys, the tokens gathered from
 * each peer under that peer's announced key, the grants we made to each peer, and replies still
 * waiting to go out. outgoing and absorb are the two ends of an exchange. outgoing picks what to
 * attach for a peer: a key announcement, owed signatures, or a fresh blinded request. absorb takes
 * in a peer's key, request and signed blinds. accept can only unblind signatures against the
 * nonces and inverses that outgoing stored, so a request must go out before its answer is
 * absorbed. Every public method is synchronized, most state changes end in save, and private keys
 * live apart on the secrets shelf.
 */
package im.amika.core

/**
 * Per-peer maps are keyed by the peer id written as a decimal string.
 */
class PassBook(
    val owner: Int, private val shelf: PrivacyShelf,
    // where key material lives
    private val secrets: PrivacyShelf = shelf,
) {
    /**
     * Shelf entry that holds the JSON state, one entry per owner.
     */
    private val name = "passes.$owner"

    /**
     * One of our signing keys; told holds the node ids already informed of it, and revokeAll
     * clears that list so each revocation is reported anew.
     */
    class Mine(
        val keyId: String, val spki: ByteArray, val notAfter: Long,
        val createdAt: Long, var revoked: Boolean = false, val told: MutableList<String> = mutableListOf(),
    ) { val wire get() = PassWire.Key(keyId, spki, notAfter) }

    /** A batch of signatures we granted: when, and how many. */
    class Issue(val at: Long, val count: Int)

    /**
     * The nonce and unblinding inverse for one blinded message; accept pairs these by position
     * with the returned signatures.
     */
    class Pending(val nonce: ByteArray, val inverse: ByteArray)

    /**
     * Our view of one peer: the key it announced, tokens it signed for us, and the state of our
     * open request, which Rules.wanted uses to throttle asking.
     */
    class Wallet {
        var key: PassWire.Key? = null
        var tokens = mutableListOf<ByteArray>()
        var pending = emptyList<Pending>()
        var pendingKey: String? = null
        var pendingSince: Long? = null
        var everAsked = false
        // which of our keys this contact has already been told
        var toldKey: String? = null
    }

    /**
     * Includes revoked and expired keys until needsKey drops them more than a week after expiry.
     */
    val mine = ArrayList<Mine>()
    class Outgoing(var passKey: PassWire.Key? = null, var passReq: PassWire.Request? = null,
        var passes: PassWire.Passes? = null) { val isEmpty get() = passKey == null && passReq == null && passes == null }

    /**
     * issued feeds the weekly allowance, owed holds signed passes for the next send, deferred
     * holds requests that arrived while passing was off, and keys caches private keys read from
     * secrets.
     */
    val issued = HashMap<String, List<Issue>>()
    val wallets = HashMap<String, Wallet>()
    val owed = HashMap<String, PassWire.Passes>()
    val deferred = HashMap<String, PassWire.Request>()
    private val keys = HashMap<String, BlindRsa.PrivateKey>()

    /**
     * Placed after the field declarations, so load fills maps that are already initialized.
     */
    init { load() }

    @Synchronized
    fun current(now: Long = nowSeconds()) = mine.filter { !it.revoked && it.notAfter > now }.maxByOrNull { it.createdAt }

    @Synchronized
    fun needsKey(now: Long = nowSeconds()): Boolean {
        // For example, a key with notAfter 1000 is dropped once now passes 605800; the state is
        // saved only when something was removed.
        if (mine.removeAll { update(now, it) }) save()
        return Rules.needsKey(mine, now)
    }

    @Synchronized
    fun adopt(key: BlindRsa.PrivateKey, now: Long = nowSeconds()) {
        // The private key is written to secrets before it is cached and listed, and the new key
        // expires KEY_LIFE (30 days) after now.
        val id = key.public.keyIdHex
        secrets.write("pass.$owner.$id", key.stored())
        keys[id] = key
        mine += Mine(id, key.public.spki, now + Rules.KEY_LIFE, now)
        save()
    }

    /** Keys to tell this node about, and revoked ones it has not yet been told of. */
    @Synchronized
    fun chores(node: String, now: Long = nowSeconds()): Pair<List<Mine>, List<Mine>> {
        // Expired keys that were never revoked appear in neither list.
        val say = mine.filter { !it.revoked && it.notAfter > now && node !in it.told }
        val grave = mine.filter { it.revoked && node !in it.told }
        return say to grave
    }

    @Synchronized
    fun done(keyId: String, node: String) { mine.firstOrNull { it.keyId == keyId }?.let { if (node !in it.told) { it.told += node; save() } } }

    /** Drop everything kept for this peer. */
    @Synchronized
    fun forget(peer: Int) {
        val k = peer.toString()
        // Keys' told lists are not touched here.
        wallets.remove(k); owed.remove(k); deferred.remove(k); issued.remove(k)
        save()
    }

    @Synchronized
    fun hasNews(peer: Int, passing: Boolean, now: Long = nowSeconds()): Boolean {
        // A peer with no wallet is treated as fresh, but the wallet is not stored.
        val w = wallets[peer.toString()] ?: Wallet()
        val head = current(now)
        if (head != null && w.toldKey != head.keyId) return true
        if (peer.toString() in owed) return true
        if (passing && peer.toString() in deferred) return true
        val k = w.key
        // For example, a peer that was never asked, has no tokens and no pending blinds gets
        // wanted 50, which counts as news.
        return k != null && k.notAfter > now && Rules.wanted(tokens(w, now).size, w.pendingSince, w.everAsked, now) > 0
    }

    /** What to attach to a send for this peer, if anything. */
    @Synchronized
    fun outgoing(peer: Int, passing: Boolean, genesis: ByteArray, now: Long = nowSeconds()): Outgoing {
        val k = peer.toString()
        val out = Outgoing()

        val w = wallets.getOrPut(k) { Wallet() }
        val head = current(now)
        // toldKey is set when the key is attached, not when delivery is confirmed.
        if (head != null && w.toldKey != head.keyId) {
            out.passKey = head.wire
            w.toldKey = head.keyId
        }

        // Deferred requests are signed only when passing is allowed.
        if (passing) deferred.remove(k)?.let { req -> sign(req, peer, now)?.let { owed[k] = it } }
        // Owed passes leave the book with this send.
        owed.remove(k)?.let { out.passes = it }

        // Keeps only tokens made under the peer's unexpired key, so stale tokens are dropped for
        // good.
        w.tokens = tokens(w, now).toMutableList()
        val key = w.key?.takeIf { it.notAfter > now }?.let { BlindRsa.PublicKey.of(it.publicKey) }
        // The key must parse, and its computed id must match the announced id.
        if (w.key != null && key != null && key.keyIdHex == w.key!!.keyId) {
            val want = Rules.wanted(w.tokens.size, w.pendingSince, w.everAsked, now)
            if (want > 0) {
                // The digest binds every token to this genesis and this peer.
                val digest = BlindRsa.challengeDigest(genesis, peer.toLong())
                val fresh = (0 until want).mapNotNull {
                    val nonce = BlindRsa.random(32)
                    // Messages that fail to blind are skipped, so fewer than want may be
                    // requested.
                    val b = BlindRsa.blind(BlindRsa.tokenInput(nonce, digest, key.keyId), key) ?: return@mapNotNull null
                    Pending(nonce, b.inverse) to b.blinded
                }
                if (fresh.isNotEmpty()) {
                    // Replaces any earlier pending list, so only the latest request's nonces are
                    // kept.
                    w.pending = fresh.map { it.first }
                    w.pendingKey = w.key!!.keyId
                    w.pendingSince = now
                    w.everAsked = true
                    out.passReq = PassWire.Request(w.key!!.keyId, fresh.map { it.second })
                }
            }
        }
        wallets[k] = w
        save()
        return out
    }

    /** A key a peer has told us about. */
    @Synchronized
    fun remember(key: PassWire.Key, peer: Int, now: Long = nowSeconds()) {
        // Expired keys, unparsable keys and keys whose id does not match are ignored without a
        // save.
        if (key.notAfter <= now) return
        val parsed = BlindRsa.PublicKey.of(key.publicKey) ?: return
        if (parsed.keyIdHex != key.keyId) return
        val w = wallets.getOrPut(peer.toString()) { Wallet() }
        // A repeated announcement of the same key keeps the pending state as it is.
        if (w.key?.keyId == key.keyId) return
        // Keep the key on hand if it outlives the offered one and blinds are still pending against it.
        if (w.key != null && w.key!!.notAfter > key.notAfter && w.pendingKey == w.key!!.keyId) return
        w.key = key
        // Pending blinds answer nothing for a key they were not made against.
        if (w.pendingKey != key.keyId) { w.pending = emptyList(); w.pendingKey = null; w.pendingSince = null }
        wallets[peer.toString()] = w
        save()
    }

    /** Revoke every key of ours and forget who was told of them. */
    @Synchronized
    fun revokeAll() {
        // Clearing told makes chores list each revoked key as grave for every node again.
        for (m in mine) if (!m.revoked) { m.revoked = true; m.told.clear() }
        // With all keys revoked, current is null, so nothing is announced until adopt adds a key.
        for (w in wallets.values) w.toldKey = null
        owed.clear()
        save()
    }

    /** Drop every token made under the same key as this one. */
    @Synchronized
    fun stale(token: ByteArray, peer: Int) {
        // With no wallet or an unreadable token id, the method returns without saving.
        val w = wallets[peer.toString()] ?: return
        val kid = BlindRsa.keyIdOfToken(token) ?: return
        w.tokens.removeAll { matchesAnnouncedKey(kid, it) }
        // and forget that key if it is the one on hand
        if (w.key?.keyId == Chain.hex(kid)) { w.key = null; w.pending = emptyList(); w.pendingKey = null; w.pendingSince = null }
        save()
    }

    @Synchronized
    fun count(peer: Int, now: Long = nowSeconds()) = wallets[peer.toString()]?.let { tokens(it, now).size } ?: 0

    /** Spend one token toward this peer, or decline. */
    @Synchronized
    fun take(peer: Int, now: Long = nowSeconds()): ByteArray? {
        val w = wallets[peer.toString()] ?: return null
        w.tokens = tokens(w, now).toMutableList()
        // Tokens are spent oldest first; an empty wallet returns null, and the pruning is saved
        // either way.
        val t = if (w.tokens.isEmpty()) null else w.tokens.removeAt(0)
        save()
        return t
    }

    @Synchronized
    fun absorb(
        key: PassWire.Key?, req: PassWire.Request?, passes: PassWire.Passes?,
        fromPeer: Int, passing: Boolean, banned: Boolean, genesis: ByteArray, now: Long = nowSeconds(),
    ): Boolean {
        // Nothing is taken from a banned peer.
        if (banned) return false
        val from = fromPeer.toString()
        var news = false
        // remember runs before accept, so a key change can clear the pending blinds before passes
        // are checked.
        key?.let { remember(it, fromPeer, now) }
        passes?.let { accept(it, fromPeer, genesis, now) }
        // Without passing, a request waits in deferred until outgoing signs it.
        if (req != null) {
            if (passing) {
                sign(req, fromPeer, now)?.let { owed[from] = it; news = true }
            } else {
                deferred[from] = req
            }
            // A request under a key other than our current one means they need to be told it again.
            if (req.keyId != current(now)?.keyId) {
                wallets.getOrPut(from) { Wallet() }.toldKey = null
                // When not passing, this clears any news set above; when passing, it reports news
                // so the key is re-sent.
                news = passing
            }
        }
        save()
        // True means there is something worth sending back to this peer.
        return news
    }

    private fun sign(req: PassWire.Request, who: Int, now: Long): PassWire.Passes? {
        // Requests under an unknown, revoked or expired key get nothing.
        val key = mine.firstOrNull { it.keyId == req.keyId && !it.revoked && it.notAfter > now } ?: return null
        val private = privateKey(key.keyId) ?: return null
        val peer = who.toString()
        // only grants from the past week count
        val marks = issued[peer].orEmpty().filter { now - it.at < Rules.WEEK }
        // For example, with 280 granted this week and 60 blinded offered, the allowance is 20, so
        // n is 20; a single grant never exceeds 100.
        val n = minOf(req.blinded.size, Rules.allowance(marks, now), 100)
        // Old marks are pruned even when nothing is signed.
        if (n <= 0) { issued[peer] = marks; return null }
        val signed = req.blinded.take(n).mapNotNull { BlindRsa.sign(it, private) }
        // All or nothing: a partial signing is not sent.
        if (signed.size != n) return null
        // Failed attempts return earlier and are not counted against the allowance.
        issued[peer] = marks + Issue(now, signed.size)
        return PassWire.Passes(key.keyId, signed)
    }

    private fun accept(passes: PassWire.Passes, fromPeer: Int, genesis: ByteArray, now: Long) {
        val w = wallets[fromPeer.toString()] ?: return
        val key = w.key ?: return
        // Only answers to our pending blinds under the key on hand are accepted.
        if (key.keyId != passes.keyId || w.pendingKey != passes.keyId) return
        val pub = BlindRsa.PublicKey.of(key.publicKey) ?: return
        val digest = BlindRsa.challengeDigest(genesis, fromPeer.toLong())
        // zip stops at the shorter list, and blinds that fail to finalize are dropped; each token
        // is the input bytes followed by the signature.
        val minted = w.pending.zip(passes.signed).mapNotNull { (p, signed) ->
            val digits = BlindRsa.tokenInput(p.nonce, digest, pub.keyId)
            BlindRsa.finalize(digits, signed, p.inverse, pub)?.let { digits + it }
        }
        w.tokens.addAll(minted)
        // Pending is cleared however many tokens were minted; the caller's save persists the
        // change.
        w.pending = emptyList(); w.pendingKey = null; w.pendingSince = null
    }

    private fun tokens(w: Wallet, now: Long): List<ByteArray> {
        val key = w.key ?: return emptyList()
        if (key.notAfter <= now) return emptyList()
        // A malformed hex key id yields no tokens at all.
        val kid = runCatching { Chain.unhex(key.keyId) }.getOrNull() ?: return emptyList()
        return w.tokens.filter { BlindRsa.keyIdOfToken(it)?.contentEquals(kid) == true }
    }

    private fun privateKey(keyId: String): BlindRsa.PrivateKey? {
        // Checks the cache first, then secrets, and caches any key it restores.
        keys[keyId]?.let { return it }
        val disk = secrets.read("pass.$owner.$keyId") ?: return null
        return BlindRsa.PrivateKey.restore(disk)?.also { keys[keyId] = it }
    }

    private fun load() {
        // When no readable state exists, the book starts empty; entries missing a required field
        // are skipped.
        val j = Json.INSTANCE.obj(shelf.read(name)) ?: return
        Json.INSTANCE.list(j, "mine")?.mapNotNull { loadMap(it) }?.forEach { m ->
            val kid = Json.INSTANCE.text(m, "key_id") ?: return@forEach
            val spki = loadBytes(m["spki"]) ?: return@forEach
            val na = Json.INSTANCE.long_(m, "not_after") ?: return@forEach
            // A missing created_at defaults to 0, which ranks that key oldest in current.
            mine += Mine(kid, spki, na, Json.INSTANCE.long_(m, "created_at") ?: 0,
                Json.INSTANCE.bool(m, "revoked") ?: false, Json.INSTANCE.list(m, "told")?.filterIsInstance<String>()?.toMutableList() ?: mutableListOf())
        }
        Json.INSTANCE.obj(j, "issued")?.forEach { (k, v) ->
            issued[k] = (v as? List<*>)?.mapNotNull { item ->
                val m = loadMap(item) ?: return@mapNotNull null
                // Issues without at are dropped, and a missing count reads as 0.
                Json.INSTANCE.long_(m, "at")?.let { at -> Issue(at, (Json.INSTANCE.long_(m, "count") ?: 0).toInt()) }
            } ?: emptyList()
        }
        Json.INSTANCE.obj(j, "wallets")?.forEach { (k, v) ->
            val m = loadMap(v) ?: return@forEach
            val w = Wallet()
            w.key = PassWire.INSTANCE.key(Json.INSTANCE.obj(m, "key"))
            w.tokens = Json.INSTANCE.list(m, "tokens")?.mapNotNull { loadBytes(it) }?.toMutableList() ?: mutableListOf()
            w.pending = Json.INSTANCE.list(m, "pending")?.mapNotNull { loadMap(it) }?.mapNotNull { p ->
                Pending(loadBytes(p["nonce"]) ?: return@mapNotNull null, loadBytes(p["inverse"]) ?: return@mapNotNull null)
            } ?: emptyList()
            w.pendingKey = Json.INSTANCE.text(m, "pending_key")
            w.pendingSince = Json.INSTANCE.long_(m, "pending_since")
            w.everAsked = Json.INSTANCE.bool(m, "ever_asked") ?: false
            w.toldKey = Json.INSTANCE.text(m, "told_key")
            wallets[k] = w
        }
        Json.INSTANCE.obj(j, "owed")?.forEach { (k, v) -> PassWire.INSTANCE.passes(loadMap(v))?.let { owed[k] = it } }
        Json.INSTANCE.obj(j, "deferred")?.forEach { (k, v) -> PassWire.INSTANCE.request(loadMap(v))?.let { deferred[k] = it } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadMap(v: Any?): Map<String, Any?>? = v as? Map<String, Any?>
    private fun loadBytes(v: Any?): ByteArray? = (v as? String)?.let { PassWire.INSTANCE.decode(it) }

    /**
     * Rewrites the whole state each time; private keys are not included.
     */
    private fun save() {
        val j = mapOf(
            "mine" to mine.map { mapOf(
                "key_id" to it.keyId, "spki" to PassWire.INSTANCE.encode(it.spki), "not_after" to it.notAfter,
                "created_at" to it.createdAt, "revoked" to it.revoked, "told" to it.told,
            ) },
            "issued" to issued.mapValues { (_, v) -> v.map { mapOf("at" to it.at, "count" to it.count) } },
            "wallets" to wallets.mapValues { (_, w) -> mapOf(
                "key" to w.key?.json(),
                "tokens" to w.tokens.map { PassWire.INSTANCE.encode(it) },
                "pending" to w.pending.map { mapOf("nonce" to PassWire.INSTANCE.encode(it.nonce), "inverse" to PassWire.INSTANCE.encode(it.inverse)) },
                "pending_key" to w.pendingKey, "pending_since" to w.pendingSince, "ever_asked" to w.everAsked,
                "told_key" to w.toldKey,
            ) },
            "owed" to owed.mapValues { it.value.json() },
            "deferred" to deferred.mapValues { it.value.json() },
        )
        shelf.write(name, Json.INSTANCE.write(j))
    }

    object Rules {
        /**
         * All times are in seconds: WEEK is 604800, and KEY_LIFE is 30 days.
         */
        const val WEEK = 7 * 86400L
        const val PER_CONTACT_WEEK = 300
        const val RENEW_BEFORE = WEEK
        const val KEY_LIFE = 30 * 86400L
        const val INTRODUCE = 50
        const val REFILL_BELOW = 50
        const val REFILL_UP_TO = 100
        // how long to wait on pending blinds before asking again
        const val PATIENCE = 86400L

        /**
         * For example, grants of 100, 150 and 40 within the week use 290, which leaves 10.
         */
        fun allowance(marks: List<Issue>, now: Long): Int {
            val used = marks.filter { now - it.at < WEEK }.sumOf { it.count }
            return maxOf(0, PER_CONTACT_WEEK - used)
        }

        fun needsKey(keys: List<Mine>, now: Long): Boolean {
            // True when no key is live or the newest live key expires within RENEW_BEFORE.
            val newest = keys.filter { !it.revoked && it.notAfter > now }.maxByOrNull { it.createdAt } ?: return true
            return newest.notAfter - now < RENEW_BEFORE
        }

        /**
         * A pending request younger than PATIENCE blocks asking. After that, the first ask is
         * INTRODUCE, and later asks top up to 100 (have 30 asks 70, have 49 asks 51), while 50 or
         * more asks none.
         */
        fun wanted(have: Int, pendingSince: Long?, everAsked: Boolean, now: Long): Int {
            if (pendingSince != null && now - pendingSince < PATIENCE) return 0
            if (have >= REFILL_BELOW) return 0
            return if (everAsked) maxOf(1, REFILL_UP_TO - have) else INTRODUCE
        }
    }

    companion object {
        /**
         * Whole seconds since the Unix epoch.
         */
        fun nowSeconds() = System.currentTimeMillis() / 1000

        /** Whether key [m] is more than a week past its expiry at [now], and so dropped. */
        fun update(now: Long, m: Mine): Boolean = m.notAfter + Rules.RENEW_BEFORE < now

        /** Whether [token] was made under the key whose id is [keyId]. */
        fun matchesAnnouncedKey(keyId: ByteArray, token: ByteArray): Boolean =
            BlindRsa.keyIdOfToken(token)?.contentEquals(keyId) == true
    }
}
