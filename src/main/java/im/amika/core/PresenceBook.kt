package im.amika.core

/**
 * Presence keys: our own, told to contacts, and the ones contacts told us,
 * by which their statuses are read from the observed tags.
 */
class PresenceBook(
    val owner: Int,
    private val shelf: PrivacyShelf,
    since: Long = PassBook.nowSeconds(),
) {
    /** The presence key, 32 random bytes */
    var secret: ByteArray = BlindRsa.random(32)
        private set

    /** When the key was drawn, rotation goes by its age */
    var since: Long = since
        private set

    /** The mark last sent to each contact */
    private val told = HashMap<String, String>()

    /** The newest key each contact told us */
    private val theirs = HashMap<String, PassWire.Presence>()

    /** The live and seen tags observed, read in [statuses] */
    val digest = PresenceDigest()

    private val name = "presence.$owner"

    /** The tags a contact's key gives around one epoch and day */
    class Expected(
        val epoch: Long,
        val day: Long,
        val live: Map<Long, Pair<Int, Long>>,
        val seen: Map<Long, Long>,
    )

    private val cache = HashMap<Int, Expected>()

    /** Live tags for the neighbouring epochs and seen tags for the last seven days, cached per contact */
    private fun expected(i: Int, secret: ByteArray, genesis: ByteArray, now: Long): Expected {
        val epoch = PresenceTag.INSTANCE.epoch(secret, now)
        val day = now / 86400
        /**
         * A cached entry holds while the key's epoch and the day are unchanged. absorb and forget
         * drop it when the key changes.
         */
        cache[i]?.let { if (it.epoch == epoch && it.day == day) return it }
        val live = HashMap<Long, Pair<Int, Long>>()
        /**
         * Three epochs times seats 1..6 gives eighteen live tags per contact.
         */
        for (e in longArrayOf(epoch - 1, epoch, epoch + 1)) for (seat in 1..6) {
            live[PresenceDigest.tag(PresenceTag.INSTANCE.live(secret, genesis, e, seat))] = Pair(seat, e)
        }
        val seen = HashMap<Long, Long>()
        /**
         * frame publishes seen tags for today and six days ahead, so a tag sent on day d still
         * matches here up to day d+6.
         */
        for (back in 0 until 7) {
            val d = day - back
            seen[PresenceDigest.tag(PresenceTag.INSTANCE.seen(secret, genesis, d))] = d
        }
        return Expected(epoch, day, live, seen).also { cache[i] = it }
    }

    private val mark: String
        /** Short fingerprint of the key, a change means contacts need telling again */
        get() = Chain.hex(BlindRsa.sha256(secret).copyOf(8))

    init {
        val o = Json.INSTANCE.obj(shelf.read(name))
        val key = o?.let { Json.INSTANCE.text(it, "secret") }?.let { runCatching { PassWire.INSTANCE.decode(it) }.getOrNull() }
        // A missing record, an undecodable key or a key not of 32 bytes keeps the freshly drawn
        // key. save() then overwrites the stored record with empty told and theirs.
        if (o != null && key != null && key.size == 32) {
            this.secret = key
            this.since = Json.INSTANCE.long_(o, "since") ?: since
            (Json.INSTANCE.obj(o, "told")) ?.forEach { (user, v) -> (v as? String) ?.let { told[user] = it } }
            (Json.INSTANCE.obj(o, "theirs")) ?.forEach { (user, v) ->
                PassWire.INSTANCE.presence(v as? Map<String, Any?>) ?.let { theirs[user] = it }
            }
        } else save()
    }

    private fun save() {
        shelf.write(name, Json.INSTANCE.write(mapOf(
            "secret" to PassWire.INSTANCE.encode(secret), "since" to since,
            "told" to told, "theirs" to theirs.mapValues { it.value.json() },
        )))
    }

    /** Whether the contact has not been told our latest key yet */
    @Synchronized
    fun hasNews(i: Int): Boolean = told[i.toString()] != mark

    /** A contact whose key we hold */
    @Synchronized
    fun knows(i: Int): Boolean = theirs.containsKey(i.toString())

    /** Our key for a contact not told the current one yet, recorded as told; null when already told */
    @Synchronized
    fun outgoing(i: Int, reply: Boolean): PassWire.Presence? {
        if (!hasNews(i)) return null
        // The contact is recorded as told and saved before the key is returned, so a later call
        // returns null even if this key never reaches them.
        told[i.toString()] = mark
        save()
        return PassWire.Presence(secret.copyOf(), since, reply)
    }

    /** The presence frame for [status] and the time until which it holds. A status
     *  without a seat gives a bare frame */
    @Synchronized
    fun frame(status: String, publishing: Boolean, genesis: ByteArray, now: Long = PassBook.nowSeconds()): Pair<String, Long> {
        val until = PresenceTag.INSTANCE.until(secret, now)
        // A status with no seat in the table gives a frame with no tags at all.
        val seat = PresenceTag.INSTANCE.statuses[status] ?: return "{\"t\":\"ptag\"}" to until
        val epoch = PresenceTag.INSTANCE.epoch(secret, now)
        val day = now / 86400
        // seen tags for today and the six days after
        val seen = if (publishing) (0 until 7).map { back ->
            val d = day + back
            listOf(d, Chain.hex(PresenceTag.INSTANCE.seen(secret, genesis, d)))
        } else emptyList()
        val wire = Json.INSTANCE.write(mapOf(
            "t" to "ptag",
            "live" to Chain.hex(PresenceTag.INSTANCE.live(secret, genesis, epoch, seat)),
            "away" to Chain.hex(PresenceTag.INSTANCE.live(secret, genesis, epoch, 3)),
            "until" to until,
            "seen" to seen,
        ))
        return wire to until
    }

    /** Store a key a contact told us, unless the one held is newer or the same */
    @Synchronized
    fun absorb(wire: PassWire.Presence, i: Int): Unit {
        if (wire.secret.size != 32) return
        val now = theirs[i.toString()]
        // A key with an older since is ignored. One with the same since replaces the held one
        // unless it equals it.
        if (now != null && now.since > wire.since) return
        if (now == wire) return
        theirs[i.toString()] = wire
        // The expected tags come from the contact's key, so the cached ones are stale now.
        cache.remove(i)
        save()
    }

    @Synchronized
    fun forget(i: Int): Unit {
        theirs.remove(i.toString())
        told.remove(i.toString())
        cache.remove(i)
        save()
    }

    /** A contact's status and the minute they were last seen, if any */
    class Seen(val status: String, val seenMinute: Long?)

    /**
     * The status of every contact whose key we hold, read from the observed tags.
     * Tags of the current epoch win, a neighbouring epoch's count only within
     * [EDGE] seconds of the switch
     */
    @Synchronized
    fun statuses(genesis: ByteArray, now: Long = PassBook.nowSeconds()): Map<Int, Seen> {
        val out = HashMap<Int, Seen>()
        for ((user, wire) in theirs) {
            val i = user.toIntOrNull() ?: continue
            val exp = expected(i, wire.secret, genesis, now)
            val until = PresenceTag.INSTANCE.until(wire.secret, now)
            // now - margin is the number of seconds since until - 3600. With until 7200 and now
            // 3700 that is 100, within EDGE, so previous-epoch tags count.
            val margin = until - 3600
            val current = ArrayList<Int>()
            val carry = ArrayList<Int>()
            for (tag in digest.live) {
                val (seat, epoch) = exp.live[tag] ?: continue
                when {
                    epoch == exp.epoch -> current.add(seat)
                    // the previous epoch, shortly after the switch
                    epoch < exp.epoch && now - margin <= EDGE -> carry.add(seat)
                    // the next epoch, shortly before the switch
                    epoch > exp.epoch && until - now <= EDGE -> carry.add(seat)
                }
            }
            // Any current-epoch tag discards all carried ones. Neighbouring epochs only fill in
            // when the current epoch shows nothing.
            val cur = if (current.isEmpty()) carry else current
            // When several seats match, the lowest one decides the status. No match means offline.
            val status = cur.minOrNull()?.let { PresenceTag.INSTANCE.status(it) } ?: "offline"
            var seenMinute: Long? = null
            for ((tag, day) in exp.seen) {
                val hour = digest.seen[tag] ?: continue
                // The stored value counts minutes: dividing by 1440 gives its day and multiplying
                // by 60 gives seconds. It is ignored when it lies more than 120 seconds ahead of
                // now.
                if (hour / 1440 != day) continue
                if (hour * 60 <= now + 120) seenMinute = maxOf(seenMinute ?: 0L, hour)
            }
            out[i] = Seen(status, seenMinute)
        }
        return out
    }

    /** Draw a new key, every contact needs telling again */
    @Synchronized
    fun rotate(now: Long = PassBook.nowSeconds()): Unit {
        secret = BlindRsa.random(32)
        since = now
        // With told empty, hasNews is true for every contact until outgoing runs for each.
        told.clear()
        save()
    }

    /** Rotate once the key is [ROTATE_EVERY] seconds old, true when it did */
    @Synchronized
    fun rotateIfOld(now: Long = PassBook.nowSeconds()): Boolean {
        // With since 0 the first rotation happens at now 7776000.
        if (now - since < ROTATE_EVERY) return false
        rotate(now)
        return true
    }

    companion object {
        /** Seconds around an epoch switch in which a neighbouring epoch's tag still counts */
        const val EDGE = 180L

        /** Ninety days */
        const val ROTATE_EVERY = 7776000L
    }
}
