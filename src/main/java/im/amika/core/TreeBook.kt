package im.amika.core

import java.security.SecureRandom

/**
 * The tree book: the device's node and turns, the invites it issued, the
 * entry it holds, and the rules that schedule each step of them.
 *
 * [Tree] holds the protocol messages, [TreeBook] the persisted progress.
 */
object TreeBook {

  // ---- The record ----

  data class State(
    val node: String? = null,
    val turn: Long? = null,
    val nodeScanAt: Long? = null,
    val handoverRotateAt: Long? = null,
    val invites: List<Invite> = emptyList(),
    val entry: Entry? = null,
    val legacyWaiting: List<String> = emptyList(),
    val handed: Handed? = null,
    val handoverAskedAt: Long? = null,
    val nodeLost: Boolean = false,
    val nodeInfoAt: Long? = null,
    // A name change asked of the tree, and when.
    val rename: String? = null,
    val renamedAt: Long? = null,
  ) {
    /** Applies [edit] to every invite with this vouch id. */
    fun change(vouchId: String, edit: (Invite) -> Invite): State =
      copy(invites = invites.map { if (it.vouchId == vouchId) edit(it) else it })

    /**
     * Returns the first match, while change edits every invite with the id.
     */
    fun invite(vouchId: String): Invite? = invites.firstOrNull { it.vouchId == vouchId }
  }

  data class Invite(
    val code: String,
    val vouchId: String,
    val nonce: Long = 0,
    val keyT1: String = "",
    val stage: Stage,
    val notBefore: Long,
    val keyT2: String? = null,
    val serialT2: String? = null,
    val t2: String? = null,
    val cancelAsked: Boolean = false,
    val cancelDue: Boolean = false,
    val lineage: Boolean = false,
    val failures: Int = 0,
    val bindCheckedAt: Long? = null,
  )

  /**
   * The word is the stored form read back by decode, so changing one loses every invite stored
   * under it.
   */
  enum class Stage(val word: String) {
    VOUCHED("vouched"), BOUND("bound"), POSTED("posted"), ENTERED("entered"), CANCELLED("cancelled"), REFUSED("refused"), REISSUE("reissue"), BROKEN("broken");

    /**
     * Open stages are the ones still carried in a backup.
     */
    val open: Boolean get() = this == VOUCHED || this == BOUND || this == POSTED || this == REISSUE

    companion object {
      /**
       * Null or unknown words give null.
       */
      fun of(word: String?) = entries.firstOrNull { it.word == word }
    }
  }

  data class Entry(
    val vouchId: String,
    val seatSeed: String? = null,
    val takeAt: Long = 0,
    val t4: String? = null,
    val placeAt: Long? = null,
    val placed: Boolean = false,
    val lost: Boolean = false,
    val redeemEpoch: Long? = null,
    val redeemed: Boolean = false,
    val failures: Int = 0,
    val placeSpki: String? = null,
  )

  data class Handed(val node: String, val seed: String)

  /** What is carried in a backup: the open invites and the entry still in progress. */
  data class Backup(
    /** Open invites: vouch id → code. */
    val codes: Map<String, String> = emptyMap(),
    /** The vouch id of the entry still in progress. */
    val entry: String? = null,
    val seat: String? = null,
    val t4: String? = null,
    val place: String? = null,
  ) {
    /**
     * Seat, t4 and place alone do not make a backup worth keeping.
     */
    val empty get() = codes.isEmpty() && entry == null
  }

  // ---- Reading the record ----

  /** Restores the entry from [book] when the state has none yet; placed when the backup carries neither seat nor t4. */
  fun absorb(state: State, book: Backup?, now: Long, placeAt: Long): State {
    if (book == null) return state
    var next = state
    book.entry?.let { vouch ->
      if (state.entry == null) next = next.copy(entry = Entry(vouch, book.seat, now, book.t4, if (book.t4 == null) null else placeAt, placed = book.seat == null && book.t4 == null, placeSpki = book.place))
    }
    return next
  }

  /** The backup of [state]: open invites and an entry neither redeemed nor lost; its seat data only while not yet placed. Null when nothing is worth keeping. */
  fun backupOf(state: State): Backup? {
    val codes = state.invites.filter { it.stage.open }.associate { it.vouchId to it.code }
    val entry = state.entry?.takeIf { !it.redeemed && !it.lost }
    // Seat data is kept only until the entry is placed.
    val hold = entry?.takeIf { !it.placed }
    val backup = Backup(codes, entry?.vouchId, hold?.seatSeed, hold?.t4, hold?.placeSpki)
    return backup.takeIf { !it.empty }
  }


  fun decode(json: String?): State {
    if (json == null) return State()
    // Unparsable JSON gives an empty state rather than failing.
    val map = Json.INSTANCE.obj(json) ?: return State()
    val invites = (map["invites"] as? List<*> ?: emptyList<Any>()).mapNotNull { raw ->
      val field = raw as? Map<*, *> ?: return@mapNotNull null
      // An invite missing its code, vouch or a known stage is dropped; nonce and not_before fall
      // back to 0.
      Invite(text(field, "code") ?: return@mapNotNull null, text(field, "vouch") ?: return@mapNotNull null, whole(field, "nonce") ?: 0, text(field, "key_t1") ?: "", Stage.of(text(field, "stage")) ?: return@mapNotNull null, whole(field, "not_before") ?: 0, text(field, "key_t2"), text(field, "serial_t2"), text(field, "t2"), flag(field, "cancel"), flag(field, "cancel_due"), flag(field, "lineage"), whole(field, "failures")?.toInt() ?: 0, whole(field, "bind_checked_at"))
    }
    val entry = (map["entry"] as? Map<*, *>)?.let { field ->
      val vouch = text(field, "vouch") ?: return@let null
      // Older records with rotate_at but no take_at count as placed.
      val taken = field.containsKey("rotate_at") && !field.containsKey("take_at")
      Entry(vouch, text(field, "seat"), whole(field, "take_at") ?: 0, text(field, "t4"), whole(field, "place_at"), flag(field, "placed") || taken, flag(field, "lost"), whole(field, "redeem_epoch"), flag(field, "redeemed"), whole(field, "failures")?.toInt() ?: 0, text(field, "place_spki"))
    }
    val handed = (map["handed"] as? Map<*, *>)?.let { field -> Handed(text(field, "node") ?: return@let null, text(field, "seed") ?: return@let null) }
    // Non-string items in legacy_waiting are dropped.
    return State(text(map, "node"), whole(map, "turn"), whole(map, "node_scan_at"), whole(map, "handover_rotate_at"), invites, entry, map["legacy_waiting"].let { it as? List<*> ?: emptyList<Any>() }.filterIsInstance<String>(), handed, whole(map, "handover_asked_at"), flag(map, "node_lost"), whole(map, "node_info_at"), text(map, "rename"), whole(map, "renamed_at"))
  }

  /** Null values are left out. */
  fun encode(state: State): String =
    Json.INSTANCE.write(mapOf(
      "node" to state.node, "turn" to state.turn, "node_scan_at" to state.nodeScanAt, "handover_rotate_at" to state.handoverRotateAt,
      "invites" to state.invites.map { mapOf("code" to it.code, "vouch" to it.vouchId, "nonce" to it.nonce, "key_t1" to it.keyT1, "stage" to it.stage.word, "not_before" to it.notBefore, "key_t2" to it.keyT2, "serial_t2" to it.serialT2, "t2" to it.t2, "cancel" to it.cancelAsked, "cancel_due" to it.cancelDue, "lineage" to it.lineage, "failures" to it.failures, "bind_checked_at" to it.bindCheckedAt).filterValues { l -> l != null } },
      "entry" to state.entry?.let { (mapOf("vouch" to it.vouchId, "seat" to it.seatSeed, "take_at" to it.takeAt, "t4" to it.t4, "place_at" to it.placeAt, "placed" to it.placed, "lost" to it.lost, "redeem_epoch" to it.redeemEpoch, "redeemed" to it.redeemed, "failures" to it.failures, "place_spki" to it.placeSpki)).filterValues { l -> l != null } },
      "legacy_waiting" to state.legacyWaiting,
      "handed" to state.handed?.let { mapOf("node" to it.node, "seed" to it.seed) },
      "handover_asked_at" to state.handoverAskedAt,
      "node_lost" to state.nodeLost,
      "node_info_at" to state.nodeInfoAt,
      "rename" to state.rename,
      "renamed_at" to state.renamedAt,
    ).filterValues { it != null })

  private fun text(field: Map<*, *>, key: String) = field[key] as? String
  /**
   * toLong truncates a fractional number.
   */
  private fun whole(field: Map<*, *>, key: String) = (field[key] as? Number)?.toLong()
  /**
   * Only a boolean true counts; a string "true" or a 1 reads as false.
   */
  private fun flag(field: Map<*, *>, key: String) = field[key] == true

  // ---- Sealed pending invites ----

  private val PENDING_AAD = "amika/tree-pending/v1".toByteArray()

  /** The key pending invites are sealed under, branched from [seed]. */
  fun pendingKey(seed: ByteArray): ByteArray = Crypto.branch(seed, "amika/tree-pending/v1")

  /**
   * The AAD ties the box to this purpose, so a box sealed elsewhere under the same key will not
   * open here.
   */
  fun sealPending(invite: Tree.Invite, key: ByteArray): ByteArray = Crypto.seal(Tree.inviteBytes(invite), key, PENDING_AAD)

  /** null: the box does not open under this key or holds no invite. */
  fun openPending(box: ByteArray, key: ByteArray): Tree.Invite? =
    runCatching { Tree.inviteOf(Crypto.open(box, key, PENDING_AAD)) }.getOrNull()

  // ---- The rules ----

  /** Scheduling and decision rules for invites and the entry. */
  object Rules {
    const val TURNS = 16L

    private const val HOUR = 3600_000L

    // Thirty minutes, lower than the default reserve ceiling of 3_600_000.
    const val RESERVE_CEILING = 1_800_000L

    // Six hours.
    const val BIND_CHECK_FRESH = 21_600_000L

    private val random = SecureRandom()

    // In milliseconds: bind 5 to 60 minutes, take and place 30 minutes to 4 hours, handover 1 to 6
    // hours, reserve 3 to 30 minutes.
    val bindFloor = LongRange(300_000L, 3_600_000L)
    val takeFloor = LongRange(1_800_000L, 14_400_000L)
    val placeFloor = LongRange(1_800_000L, 14_400_000L)
    val handoverFloor = LongRange(3_600_000L, 21_600_000L)
    val reserveFloor = LongRange(180_000L, 1_800_000L)

    /**
     * A range of delays starting at [floor], raised by the given hints (in
     * seconds) and capped by [ceilingMs], or by [ceiling] of the floor.
     */
    fun bounds(atLeastSec: Long?, atMostSec: Long?, floor: LongRange, ceilingMs: Long? = null): LongRange {
      val ceiling = ceilingMs ?: ceiling(floor)
      fun given(sec: Long?) = minOf(ceiling, maxOf(0, sec ?: 0) * 1000)
      val low = minOf(ceiling, maxOf(floor.first, given(atLeastSec)))
      // Hints can only raise the range above the floor, never lower it, and the ceiling caps both
      // ends. With the reserve floor and atLeastSec 600, low is 600_000 and high stays 1_800_000;
      // negative hints count as 0.
      val high = minOf(ceiling, maxOf(low, maxOf(floor.last, given(atMostSec))))
      return LongRange(low, maxOf(low, high))
    }

    /** Twice the floor's upper end, at most a day. */
    fun ceiling(floor: LongRange): Long = minOf(86_400_000L, floor.last * 2)

    fun bindDelay(atLeastSec: Long?, atMostSec: Long?, timid: Boolean): Long = delay(atLeastSec, atMostSec, bindFloor, timid)

    fun reserveDelay(atLeastSec: Long?, atMostSec: Long?, timid: Boolean): Long =
      pause(bounds(atLeastSec, atMostSec, reserveFloor, ceilingMs = RESERVE_CEILING), timid)

    fun delay(atLeastSec: Long?, atMostSec: Long?, floor: LongRange, timid: Boolean): Long = pause(bounds(atLeastSec, atMostSec, floor), timid)

    // Timid gives a fixed short gap; otherwise polls fall 30 to 90 minutes apart.
    fun pollGap(timid: Boolean): Long = if (timid) 5000 else pause(LongRange(1_800_000L, 5_400_000L), false)
    fun anonGap(timid: Boolean): Long = if (timid) 2000 else pause(LongRange(120_000L, 900_000L), false)
    fun backupGap(timid: Boolean): Long = if (timid) 5000 else pause(LongRange(3_600_000L, 21_600_000L), false)

    /** A random point in [range]; a fixed short beat when timid. */
    fun pause(range: LongRange, timid: Boolean): Long = if (timid) 3000 else range.first + (random.nextDouble() * (range.last - range.first)).toLong()

    // Doubles from one minute per failure: streak 0 gives 60_000 and streak 5 gives 1_920_000.
    // Streak 6 would give 3_840_000, so the hour caps it at 3_600_000.
    fun backoff(streak: Int, timid: Boolean): Long = if (timid) 5000 else minOf(HOUR, minOf(streak, 6).let { 60_000L shl it })

    /** A random moment in the first half of [from, until); [from] when timid or the window is empty. */
    fun redeemEpoch(from: Long, until: Long, timid: Boolean): Long {
      if (until <= from || timid) return from
      val spread = maxOf(1L, (until - from) / 2)
      // With from 1000 and until 1010 the spread is 5 and the result falls in 1000..1004; the
      // coerce keeps a rounded product below the spread, and the spread is at least 1 for a
      // one-unit window.
      return from + (random.nextDouble() * spread).toLong().coerceIn(0L, spread - 1)
    }

    // Redeem is allowed from the later of from and the chosen epoch, up to but not including
    // until; a missing bound means no.
    fun canRedeem(entry: Entry?, now: Long, from: Long?, until: Long?): Boolean =
      entry != null && !entry.redeemed && from != null && until != null && now >= maxOf(from, entry.redeemEpoch ?: from) && now < until

    enum class Loss { LOST, HELD, SUSPECT }

    enum class NodeWord { HOLDS, OTHER, UNKNOWN }

    /** Lost only when both reads name another holder. */
    fun lostByTwo(first: NodeWord, verified: NodeWord?): Boolean = first == NodeWord.OTHER && verified == NodeWord.OTHER

    fun judgeLost(first: NodeWord, now: NodeWord?): Loss = when {
      lostByTwo(first, now) -> Loss.LOST
      // One OTHER read paired with an UNKNOWN or missing read is only SUSPECT; any HOLDS read
      // makes it HELD.
      first == NodeWord.HOLDS || now == NodeWord.HOLDS -> Loss.HELD
      else -> Loss.SUSPECT
    }

    fun canClaim(remaining: Long?, cost: Long): Boolean = remaining != null && remaining == 1L && cost > 1
    // BROKEN can still be cancelled but REISSUE cannot, and an invite is never asked twice.
    fun cancellable(invite: Invite, cancelled: String?): Boolean = (cancelled == null || cancelled == "waiting") && invite.stage in listOf(Stage.VOUCHED, Stage.BOUND, Stage.POSTED, Stage.BROKEN) && !invite.cancelAsked

    /** What follows a poll: nothing once entered, else a CREATE cancel when refused or stale. */
    fun afterPoll(entered: Boolean, refused: Boolean, stale: Boolean): Step = when {
      entered -> Step.None
      // Entered wins over refused or stale.
      refused || stale -> Step.Cancel(Tree.TokenKind.CREATE)
      else -> Step.None
    }

    /** Keeps [before] minus vouches no longer waiting, plus our own vouches seen waiting. */
    fun legacyWaiting(before: List<String>, vouches: List<Vouch>, mine: Set<String>): List<String> {
      val observedWaiting = vouches.filter { it.state == "waiting" && it.id in mine }.map { it.id }
      val observedCurrent = vouches.filter { it.state != "waiting" }.map { it.id }.toSet()
      // Before [a, b], with a seen spent and c seen waiting and ours, gives {b, c}. Vouches
      // missing from the read are kept, and the result has no duplicates and no set order.
      return (before.toSet() - observedCurrent + observedWaiting).toList()
    }

    fun orphans(vouches: List<Vouch>, known: List<Invite>): List<Vouch> {
      val tracked = known.map { it.vouchId }.toSet()
      // Only a waiting vouch with a key id and a nonce can be picked up as an orphan.
      return vouches.filter { it.state == "waiting" && !it.keyId.isNullOrEmpty() && it.nonce != null && it.id !in tracked }
    }

    /** Issued invites whose vouch is still legacy-waiting and not yet tracked by an invite of ours. */
    fun reissuable(issued: List<Issued>, legacyWaiting: List<String>, known: List<Invite>): List<Issued> {
      val legacy = legacyWaiting.toSet()
      val tracked = known.map { it.vouchId }.toSet()
      return issued.filter { it.vouchId in legacy && it.vouchId !in tracked }
    }

    fun waitsForSession(invite: Invite): Boolean = when (invite.stage) {
      Stage.REISSUE -> true
      Stage.VOUCHED -> invite.cancelAsked || invite.cancelDue
      Stage.BOUND -> invite.cancelAsked
      Stage.POSTED -> invite.cancelDue
      else -> false
    }

    /** Only a reissue or a cancel needs a session. */
    fun needsSession(step: Step): Boolean = step is Step.Reissue || step is Step.Cancel

    data class Issued(val code: String, val vouchId: String)

    data class Vouch(val id: String, val state: String, val epoch: Long, val keyId: String?, val issued: String?, val nonce: Long?, val redeemFrom: Long? = null, val redeemUntil: Long? = null)

    sealed class Step {
      data object None : Step()

      data object Post : Step()

      data object Poll : Step()

      data class Wait(val until: Long) : Step()

      data class Cancel(val kind: Tree.TokenKind) : Step()

      data object Reissue : Step()

      data object CheckBind : Step()

      data object Bind : Step()
    }

    /** The next step for [invite]; a vouch that is no longer waiting stops everything but a reissue. */
    fun step(invite: Invite, cancelled: String?, nonce: Boolean, now: Long): Step {
      // A null cancelled state means unknown and does not stop anything; any state other than
      // waiting halts the invite unless it is being reissued.
      if ((cancelled != null && cancelled != "waiting") && invite.stage != Stage.REISSUE) return Step.None
      return when (invite.stage) {
        Stage.VOUCHED -> when {
          // Only an invite with no cancel request and no nonce goes on to bind; either of those
          // sends it to the bind check or to a cancel.
          !invite.cancelAsked && !nonce -> if (now < invite.notBefore) Step.Wait(invite.notBefore) else Step.Bind
          // A recent bind check lets the cancel go out directly; otherwise check the bind first.
          bindChecked(invite, now) -> Step.Cancel(Tree.TokenKind.BIND)
          else -> Step.CheckBind
        }
        Stage.BOUND -> when {
          // A cancel request goes out before notBefore is reached; it is not held back by the
          // wait.
          invite.cancelAsked -> Step.Cancel(Tree.TokenKind.CREATE)
          now < invite.notBefore -> Step.Wait(invite.notBefore)
          else -> Step.Post
        }
        Stage.POSTED -> when {
          invite.cancelDue -> Step.Cancel(Tree.TokenKind.CREATE)
          now < invite.notBefore -> Step.Wait(invite.notBefore)
          else -> Step.Poll
        }
        Stage.REISSUE -> if (now < invite.notBefore) Step.Wait(invite.notBefore) else Step.Reissue
        // Closed stages take no step.
        Stage.ENTERED, Stage.CANCELLED, Stage.REFUSED, Stage.BROKEN -> Step.None
      }
    }

    /** The bind was checked within [BIND_CHECK_FRESH] before [now]. */
    fun bindChecked(invite: Invite, now: Long) = invite.bindCheckedAt.let { it != null && it <= now && now - it < BIND_CHECK_FRESH }
    // An entry with no t4 and no seat has nothing to do, and without placeAt the place step waits
    // for takeAt.
    fun entryStep(entry: Entry, now: Long): EntryStep = when {
      entry.placed || entry.lost -> EntryStep.None
      // Without a t4 the seat is taken first, once takeAt is reached.
      entry.t4 == null -> if (entry.seatSeed == null) EntryStep.None else if (now < entry.takeAt) EntryStep.Wait(entry.takeAt) else EntryStep.Take
      else -> (entry.placeAt ?: entry.takeAt).let { if (now < it) EntryStep.Wait(it) else EntryStep.Place }
    }

    sealed class EntryStep {
      data object None : EntryStep()

      data object Take : EntryStep()

      data object Place : EntryStep()

      data class Wait(val until: Long) : EntryStep()
    }

    enum class Refusal { DONE, SPENT, LINEAGE, SETTLED, SEAT_TAKEN, SEAT_GONE, MOVED, LATER, INVITE_TAKEN, INVITES_FULL, OTHER }

    /**
     * The meaning of a node refusal code; unknown codes are OTHER.
     *
     * - DONE: already handled.
     * - SPENT: spent.
     * - LINEAGE: the lineage is too deep or too fast.
     * - SETTLED: already settled.
     * - SEAT_TAKEN / SEAT_GONE: the seat is taken or unknown.
     * - MOVED: the node moved.
     * - LATER: a rate, window or capacity condition; try again later.
     * - INVITE_TAKEN / INVITES_FULL: the invite is taken, or no more fit.
     */
    fun refusal(code: String?): Refusal = when (code) {
      "replay" -> Refusal.DONE
      "spent" -> Refusal.SPENT
      "too_deep", "lineage_too_fast" -> Refusal.LINEAGE
      "settled" -> Refusal.SETTLED
      "seat_taken" -> Refusal.SEAT_TAKEN
      "seat_unknown" -> Refusal.SEAT_GONE
      "invites_full" -> Refusal.INVITES_FULL
      "invite_taken" -> Refusal.INVITE_TAKEN
      "node_moved" -> Refusal.MOVED
      "read_only", "too_many_pending", "not_synced", "window", "wrong_epoch",
      "follower", "over_ceiling", "no_energy", "over_budget", "no_seats",
      "exhausted", "bad_issue", "stale_key" -> Refusal.LATER
      else -> Refusal.OTHER
    }
  }
}
