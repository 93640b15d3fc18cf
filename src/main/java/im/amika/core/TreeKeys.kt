package im.amika.core

/**
 * The signed blind-key document: the token keys with their lifecycle epochs, the delay windows
 * and the cluster signature over them.
 */
class TreeKeys(
    val network: ByteArray,
    val epoch: Long,
    val price: Long,
    val maturityEpochs: Long,
    val redeemGraceEpochs: Long,
    val bindDelayMin: Long?,
    val bindDelayMax: Long?,
    val namelessSince: Long,
    val keys: List<Key>,
    /** Nullable delay windows — null when the document leaves the field out. */
    val takeDelayMin: Long? = null,
    val takeDelayMax: Long? = null,
    val placeDelayMin: Long? = null,
    val placeDelayMax: Long? = null,
    val handoverDelayMin: Long? = null,
    val handoverDelayMax: Long? = null,
    /** The hex cluster signature over the blind-keys message, checked by [signed]. */
    val signature: String? = null,
    val signer: String? = null,
    /** The grant the `signer` is served under, if any. */
    val authorization: ByteArray? = null,
    /** The reserve delay window; null when the document leaves it out. */
    val reserveDelayMin: Long? = null,
    val reserveDelayMax: Long? = null
) {
    /**
     * Lifecycle record of one token key. `id` and `revoked` are not carried into [entries], so the
     * signed message does not cover them.
     */
    class Key(
        val id: String,
        val kind: Long,
        val epoch: Long,
        val price: Long,
        val spki: String,
        val untilEpoch: Long,
        val revoked: Boolean
    ) {
        /** The parsed blind-RSA key, resolved lazily; null when `spki` does not parse. */
        val `public`: BlindRsa.PublicKey? by lazy {
            try {
                // Parsed at most once per Key. A parse failure is remembered as null and not
                // retried.
                BlindRsa.PublicKey.of(Chain.unhex(spki))
            } catch (_: Throwable) {
                null
            }
        }
    }

    /** Resolve a `key_id` to the lifecycle record plus a ready blind-key. */
    fun key(id: String): Pair<Key, BlindRsa.PublicKey>? {
        // When ids repeat, the first entry wins.
        val found = keys.firstOrNull { it.id == id } ?: return null
        // A key whose spki does not parse is treated the same as an unknown id.
        val publicKey = found.`public` ?: return null
        return found to publicKey
    }

    /**
     * The first unrevoked key for one (kind, epoch). When `price` is given, the key's price must
     * match it too.
     */
    fun key(kind: Tree.TokenKind, epoch: Long, price: Long?): Pair<Key, BlindRsa.PublicKey>? {
        val found =
            keys.firstOrNull {
                it.kind == kind.number &&
                    it.epoch == epoch &&
                    !it.revoked &&
                    (price == null || it.price == price)
            }
                ?: return null
        // The match's own key is resolved. If the first match's spki does not parse, the result
        // is null and later matching entries are not tried.
        return found.`public`?.let { found to it }
    }

    /**
     * The signed entry list, re-encoded from the original fields with each `spki` decoded from
     * hex. Null when any entry's `spki` is malformed.
     */
    val entries: List<Tree.KeyEntry>?
        get() {
            val out = ArrayList<Tree.KeyEntry>(keys.size)
            for (key in keys) {
                // One malformed spki voids the whole list, so [signed] fails instead of checking a
                // partial set.
                val spki = Tree.hexOrNull(key.spki) ?: return null // spki is hex over the wire
                out += Tree.KeyEntry(key.kind, key.epoch, key.price, key.untilEpoch, spki)
            }
            return out
        }

    /** Whether the key-set signature over [network] verifies under [trust]. */
    fun signed(network: ByteArray, trust: ChainProof.Trust): Boolean {
        val entries = entries ?: return false
        // The message uses the caller's network, not the parsed [network] field, together with
        // this document's epoch.
        val message = Tree.blindKeysMessage(network, epoch, entries)
        // A signer or signature that is absent or not valid hex reaches the check as null.
        val signerKey = signer?.let { Tree.hexOrNull(it) }
        val payment = signature?.let { Tree.hexOrNull(it) }
        return Tree.clusterSigned(
            message,
            signerKey,
            payment,
            authorization,
            trust
        )
    }

    companion object {
        private fun longField(obj: Map<String, Any?>, name: String): Long =
            (obj[name] as? Number)?.toLong() ?: 0L

        private fun longFieldOrNull(obj: Map<String, Any?>, name: String): Long? =
            (obj[name] as? Number)?.toLong()

        fun parse(text: String): TreeKeys? =
            try {
                val body = Json.INSTANCE.obj(text) ?: return null
                // A missing or non-string network throws, and parsing then returns null.
                val network = Chain.unhex(body["network"] as String)
                // Only a 32-byte network is accepted.
                if (network.size != 32) {
                    null
                } else {
                    // A missing keys list gives an empty key set. Entries that are not objects, or
                    // that lack a string id or spki, are skipped without error.
                    val raw = (body["keys"] as? List<*>) ?: emptyList<Any>()
                    val list = ArrayList<Key>()
                    for (k in raw) {
                        val o = (k as? Map<String, Any?>) ?: continue
                        val id = (o["id"] as? String) ?: continue
                        val spki = (o["spki"] as? String) ?: continue
                        // A missing or non-numeric kind, epoch, price or until_epoch becomes 0,
                        // and fractional numbers are truncated by toLong. Only a JSON true marks a
                        // key revoked. The spki is not checked here; it is parsed later by
                        // `public`.
                        list +=
                            Key(
                                id,
                                longField(o, "kind"),
                                longField(o, "epoch"),
                                longField(o, "price"),
                                spki,
                                longField(o, "until_epoch"),
                                o["revoked"] == true
                            )
                    }
                    // Epoch, price, maturity, grace and nameless-since default to 0. Every delay
                    // bound stays null when absent, so callers can tell a missing bound from zero.
                    TreeKeys(
                        network = network,
                        epoch = longFieldOrNull(body, "epoch") ?: 0,
                        price = longFieldOrNull(body, "price") ?: 0,
                        maturityEpochs = longFieldOrNull(body, "maturity_epochs") ?: 0,
                        redeemGraceEpochs = longFieldOrNull(body, "redeem_grace_epochs") ?: 0,
                        bindDelayMin = longFieldOrNull(body, "bind_delay_min_seconds"),
                        bindDelayMax = longFieldOrNull(body, "bind_delay_max_seconds"),
                        namelessSince = longFieldOrNull(body, "nameless_since_epoch") ?: 0,
                        keys = list,
                        takeDelayMin = longFieldOrNull(body, "take_delay_min_seconds"),
                        takeDelayMax = longFieldOrNull(body, "take_delay_max_seconds"),
                        placeDelayMin = longFieldOrNull(body, "place_delay_min_seconds"),
                        placeDelayMax = longFieldOrNull(body, "place_delay_max_seconds"),
                        handoverDelayMin =
                            longFieldOrNull(body, "handover_rotate_delay_min_seconds"),
                        handoverDelayMax =
                            longFieldOrNull(body, "handover_rotate_delay_max_seconds"),
                        signature = body["signature"] as? String,
                        signer = body["signer"] as? String,
                        authorization = (body["authorization"] as? String)?.let { Tree.base64OrNull(it) },
                        reserveDelayMin = longFieldOrNull(body, "reserve_delay_min_seconds"),
                        reserveDelayMax = longFieldOrNull(body, "reserve_delay_max_seconds")
                    )
                }
            } catch (_: Throwable) {
                // Any malformed input, such as a bad cast or bad hex, yields null instead of an
                // exception.
                null
            }
    }
}
