package im.amika.core

/**
 * The client's remembered view of served keys — a slot → issuer-key-hash map. Live keys are
 * slotted as `k<kind>.e<epoch>.p<price>`, seats as `s.<seat>`.
 */
object TreeWitness {
    /**
     * The slot's epoch (`k<kind>.e<epoch>.p<price>` → epoch), for oldest-first trimming; 0 for
     * any other slot.
     */
    private fun trimEpoch(slot: String): Long {
        // Seat slots and any other non-key slot count as epoch 0, so trimming drops them first.
        if (!slot.startsWith("k")) return 0L
        // For `k3.e12.p5` the part `e12` gives 12. A non-numeric part also gives 0.
        val part = slot.split(".").firstOrNull { it.startsWith("e") } ?: return 0L
        return part.drop(1).toLongOrNull() ?: 0L
    }

    /** Default cap on remembered slots for [trim]. */
    const val LIMIT = 400

    /** The fresh-key slot of one served live key. */
    fun slot(key: Tree.KeyEntry): String = "k${key.kind}.e${key.epoch}.p${key.price}"

    /** The slot of one seat. `s.` can never collide with any live slot. */
    fun seatSlot(seat: ByteArray): String = "s." + Chain.hex(seat)

    /** The hex SHA-256 of one SPKI, stored as a slot's voucher. */
    fun print(spki: ByteArray): String = Chain.hex(Sealed.sha256(spki))

    /**
     * The slots one serve attests: every live key, plus the seat slot when both [seat] and
     * [seatSpki] are given.
     */
    fun fresh(
        keys: List<Tree.KeyEntry> = emptyList(),
        seat: ByteArray? = null,
        seatSpki: ByteArray? = null
    ): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        // Keys that share kind, epoch and price share one slot, and the last key's print wins.
        for (k in keys) out[slot(k)] = print(k.spki)
        if (seat != null && seatSpki != null) out[seatSlot(seat)] = print(seatSpki)
        return out
    }

    /**
     * Fold freshly learned vouchers into the remembered map — never overwriting: a different
     * voucher already stored for a slot means the server changed its answer, and yields null.
     */
    fun merge(seen: Map<String, String>, fresh: Map<String, String>): Map<String, String>? {
        // Works on a copy, so [seen] is unchanged even when the result is null.
        val out = LinkedHashMap(seen)
        for ((slot, voucher) in fresh) {
            val known = out[slot]
            // A repeated identical voucher is accepted.
            if (known != null && known != voucher) {
                return null // fork: the slot's committed serve changed
            }
            out[slot] = voucher // Map keeps first-insertion order
        }
        return out
    }

    /**
     * Keeps at most [max] slots, dropping the lowest epochs first ([trimEpoch]), ties broken by
     * slot order.
     */
    fun trim(map: Map<String, String>, max: Int = LIMIT): Map<String, String> {
        // Within the cap, the same map instance is returned.
        if (map.size <= max) return map
        // Epoch ties fall back to plain string order. For example, 403 slots under the default cap
        // lose their 3 lowest.
        val order = map.keys.sortedWith(compareBy({ trimEpoch(it) }, { it }))
        val out = LinkedHashMap(map)
        // Dropped slots are forgotten, so a later changed voucher for them is not caught by
        // [merge].
        for (slot in order.take(map.size - max)) out.remove(slot)
        return out
    }
}
