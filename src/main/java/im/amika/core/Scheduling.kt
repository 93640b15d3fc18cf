package im.amika.core

import java.util.Calendar
import java.util.TimeZone

/**
 * Rules for delayed messages: which are due, their order, how far ahead they may be set and
 * on which day a moment falls.
 */
object Scheduling {

    /** How far ahead a message may be scheduled: one year. */
    const val HORIZON = 365L * 24 * 60 * 60 * 1000

    /** Minimum lead time of a scheduled message. */
    const val MINIMUM_LEAD = 60_000L

    /** Keeps a moment between the minimum lead and the horizon from now. */
    fun clamp(at: Long, now: Long): Long =
        at.coerceIn(now + MINIMUM_LEAD, now + HORIZON)

    /** Now if the moment lies more than the minimum lead ahead, else the moment itself. */
    fun arrivalStamp(at: Long, now: Long): Long =
        if (at - now > MINIMUM_LEAD) now else at

    /** What day something falls on, in the given time zone. */
    fun day(at: Long, now: Long, zone: TimeZone = TimeZone.getDefault()): Day {
        // Year times 1000 plus day of year gives one key per calendar day, since day of year never
        // exceeds 366.
        fun day(time: Long): Int =
            Calendar.getInstance(zone).apply { timeInMillis = time }
                .let { it.get(Calendar.YEAR) * 1000 + it.get(Calendar.DAY_OF_YEAR) }
        // Adding a calendar day rolls over at year end, so the last day's tomorrow gets the key of
        // the next year's first day.
        val tomorrow = Calendar.getInstance(zone).apply {
            timeInMillis = now; add(Calendar.DAY_OF_YEAR, 1)
        }.timeInMillis
        // Moments before today fall to OTHER.
        return when (day(at)) {
            day(now) -> Day.TODAY
            day(tomorrow) -> Day.TOMORROW
            else -> Day.OTHER
        }
    }

    enum class Day { TODAY, TOMORROW, OTHER }

    /** The delayed messages whose moment has come. */
    fun due(planned: List<Store.Planned>, now: Long): List<Store.Planned> =
        planned.filter { it.deliverAt <= now }

    /** This conversation's queue, in the order of its going out. */
    fun of(uin: Int, planned: List<Store.Planned>): List<Store.Planned> =
        planned.filter { it.uin == uin }.sortedBy { it.deliverAt }

    /** On which line a message of this moment stands: after everything not later. */
    fun place(at: Long, letters: List<Store.Letter>): Int =
        letters.indexOfLast { it.at <= at } + 1

    /** A copy of the letter at another moment, with the given mark. */
    fun retimed(letter: Store.Letter, at: Long, mark: Int = letter.mark): Store.Letter {
        // The constructor takes only these fields. The link fields, flags, location and pack are
        // copied after it.
        val moved = Store.Letter(
            letter.id, letter.mine, at, letter.text, mark, letter.replyTo,
            letter.replyAuthor, letter.replyText, letter.myReaction,
            letter.theirReaction, letter.retracted, letter.file, letter.notice,
        )
        moved.linkAddress = letter.linkAddress
        moved.linkSite = letter.linkSite
        moved.linkTitle = letter.linkTitle
        moved.linkSummary = letter.linkSummary
        moved.forwarded = letter.forwarded
        moved.silent = letter.silent
        moved.location = letter.location
        moved.pack.addAll(letter.pack)
        return moved
    }

    /** Whether two moments fall in the same calendar year, in the given time zone. */
    fun sameYear(first: Long, second: Long, zone: TimeZone = TimeZone.getDefault()): Boolean {
        fun year(at: Long): Int = Calendar.getInstance(zone).apply { timeInMillis = at }.get(Calendar.YEAR)
        return year(first) == year(second)
    }

    /** The default moment offered for a message written at `now`: an hour ahead, on a quarter hour. */
    fun suggestion(now: Long, zone: TimeZone = TimeZone.getDefault()): Long {
        val at = Calendar.getInstance(zone).apply {
            // Starts one hour ahead of now, before rounding.
            timeInMillis = now + 3_600_000L
            // Round up to the quarter hour: (15 - minute % 15) % 15.
            val rest = (15 - get(Calendar.MINUTE) % 15) % 15
            // Adding minutes carries into the hour, so 14:52 plus 8 gives 15:00. A time already on
            // a quarter hour adds nothing.
            add(Calendar.MINUTE, rest)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        return at
    }

    /** Whether the moment lies more than five seconds ahead. */
    fun waits(at: Long, now: Long): Boolean = at - now > 5_000

}
