package im.amika.core

/**
 * Per-chat mute state: reading the mutes a node reports and building the list
 * to send back.
 *
 * Here `until` is an epoch-millis expiry, or `null` for an indefinite mute that
 * runs until unmuted. On the wire it is an epoch-second, or `-1` for an
 * indefinite mute; [wire] makes the translation.
 */
object ChatMutes {

  /** How long a mute lasts. */
  enum class Span(private val millis: Long?) {
    /**
     * One hour is 3,600,000 ms; eight hours and two days are 8 and 48 times that.
     */
    HOUR(3_600_000L),
    EIGHT_HOURS(28_800_000L),
    TWO_DAYS(172_800_000L),
    FOREVER(null);

    /** Epoch-millis expiry measured from [now], or `null` for FOREVER's indefinite run. */
    fun until(now: Long): Long? = millis?.plus(now)
  }

  /** One mute. [until] is epoch-millis expiry, or `null` for an indefinite mute that runs until unmuted. */
  class Mute(val uin: Int, val until: Long?) {
    /** True while the mute still holds at [now] (epoch-millis) — a timed mute lapses at its expiry, an indefinite one never does. */
    fun isActive(now: Long): Boolean = until == null || until > now
  }

  /**
   * Read the node's answer and return the mutes it reports, active or stale
   * as sent — callers use [active] to drop the lapsed ones. Parses the
   * `"mutes"` array of `{"uin": u, "until": u}` objects — a timed mute's
   * `until` is an epoch-second, an indefinite one's is `-1` (mapped to
   * `until = null`). An absent array yields an empty list rather than throwing.
   */
  fun fromNode(answer: String): List<Mute> {
    // The capture is greedy, so it runs to the last closing bracket in the whole answer, not the
    // first one after the array.
    val array = Regex("\"mutes\"\\s*:\\s*\\[(.*)]", RegexOption.DOT_MATCHES_ALL).find(answer)
      ?.groups?.get(1)?.value ?: return emptyList()
    // Matches only objects with no nested braces; one that fails to parse is skipped instead of
    // failing the whole list.
    return Regex("\\{[^}]*}").findAll(array).mapNotNull(::formatPair).toList()
  }

  @JvmStatic
  fun formatPair(match: MatchResult): Mute? = parseMute(match)

  /** Parse one `{"uin": u, "until": u}` object; an indefinite `until` of `-1` maps to `until = null`. */
  private fun parseMute(match: MatchResult): Mute? {
    val body = match.value
    // A missing uin, or one too large for an Int, drops the object.
    val uin = Regex("\"uin\"\\s*:\\s*(\\d+)").find(body)?.groups?.get(1)?.value?.toIntOrNull()
      ?: return null
    val epochSeconds = Regex("\"until\"\\s*:\\s*(-?\\d+)").find(body)?.groups?.get(1)?.value?.toLongOrNull()
      ?: return null
    // For example, an until of 90 becomes 90,000 ms.
    return when {
      epochSeconds == -1L -> Mute(uin, until = null)
      epochSeconds > 0 -> Mute(uin, until = epochSeconds * 1000L) // seconds → millis, matching `until(now)`
      else -> null // any other value carries no mute
    }
  }

  /** [mutes] still [Mute.isActive] at [now] — drop the lapsed ones before rendering who is quieted. */
  fun active(mutes: List<Mute>, now: Long = System.currentTimeMillis()): List<Mute> =
    mutes.filter { it.isActive(now) }

  /** True if [uin] is muted at [now] (epoch-millis) — a lapsed timed mute no longer holds. */
  fun isMuted(uin: Int, mutes: List<Mute>, now: Long = System.currentTimeMillis()): Boolean =
    mutes.any { it.uin == uin && it.isActive(now) }

  /** The [Mute] for [uin] if active at [now] (epoch-millis), else null. */
  fun of(uin: Int, mutes: List<Mute>, now: Long = System.currentTimeMillis()): Mute? =
    mutes.firstOrNull { it.uin == uin && it.isActive(now) }

  /** Register (or replace) [uin]'s mute with expiry [until] (epoch-millis, null = indefinite). */
  fun muting(uin: Int, until: Long?, mutes: List<Mute>): List<Mute> =
    mutes.filterNot { it.uin == uin } + Mute(uin, until)

  /** Drop any mute for [uin]. */
  fun unmuting(uin: Int, mutes: List<Mute>): List<Mute> =
    mutes.filterNot { it.uin == uin }

  /**
   * The `until` field for the wire: a timed expiry (epoch-millis) converted to
   * an epoch-second of at least 1, or -1 for an indefinite mute (null). The
   * clamp keeps a timed mute from ever being sent as indefinite.
   */
  fun wire(mute: Mute): Long {
    val until = mute.until
    return when {
      // Division truncates: 2,999 ms → 2 s, and anything under 1,000 ms → 0, which the clamp
      // raises to 1.
      until == null -> -1L
      else -> maxOf(1L, until / 1000)
    }
  }
}
