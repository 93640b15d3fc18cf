/*
 * Tests Scheduling with fixed moments. clamp keeps a chosen time between a minute and HORIZON
 * ahead, waits decides whether a send is timed, and arrivalStamp checks an edit's claimed moment.
 * day, sameYear and suggestion read the calendar in a given zone, and of filters and orders one
 * chat's queue.
 */
package im.amika.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.TimeZone

/** Scheduled messages (J09): how far ahead, when a send is timed, the day labels and the queue. */
class SchedulingTest {
    /**
     * A fixed zone makes day boundaries independent of the machine running the test.
     */
    private val zone = TimeZone.getTimeZone("Asia/Tokyo")
    /**
     * Epoch milliseconds for a wall-clock time in that zone.
     */
    private fun at(y: Int, mo: Int, d: Int, h: Int, mi: Int, s: Int = 0) =
        ZonedDateTime.of(y, mo, d, h, mi, s, 0, ZoneId.of("Asia/Tokyo")).toInstant().toEpochMilli()

    @Test
    fun aMomentIsKeptBetweenAMinuteAndAYearAheadAndOnlyOnePastFiveSecondsIsTimed() {
        val now = 1_000_000_000L
        // 59 999 ms ahead is raised to a minute, 90 000 stays, and past HORIZON is cut to HORIZON.
        assertEquals(now + 60_000L, Scheduling.clamp(now + 59_999L, now))
        assertEquals(now + 90_000L, Scheduling.clamp(now + 90_000L, now))
        assertEquals(now + Scheduling.HORIZON, Scheduling.clamp(now + Scheduling.HORIZON + 1, now))
        // Exactly 5 000 ms ahead is sent at once, and 5 001 is timed.
        assertFalse(Scheduling.waits(now + 5_000L, now))
        assertTrue(Scheduling.waits(now + 5_001L, now))
        // An edit claiming a moment more than a minute ahead is stamped now.
        assertEquals(now, Scheduling.arrivalStamp(now + 60_001L, now))
        // Exactly a minute ahead keeps its moment.
        assertEquals(now + 60_000L, Scheduling.arrivalStamp(now + 60_000L, now))
    }

    @Test
    fun dayLabelsAndTheSuggestionFollowTheGivenZoneAcrossTheYearEnd() {
        // Now is 10:00 on the last day of the year, in the zone.
        val now = at(2023, 12, 31, 10, 0)
        // Labels follow the zone's calendar across the year end; the day before and two days ahead
        // are OTHER.
        assertEquals(Scheduling.Day.TODAY, Scheduling.day(at(2023, 12, 31, 0, 30), now, zone))
        assertEquals(Scheduling.Day.TOMORROW, Scheduling.day(at(2024, 1, 1, 0, 30), now, zone))
        assertEquals(Scheduling.Day.OTHER, Scheduling.day(at(2024, 1, 2, 0, 30), now, zone))
        assertEquals(Scheduling.Day.OTHER, Scheduling.day(at(2023, 12, 30, 23, 0), now, zone))
        // Calendar years in the zone, not distance: an hour apart across the new year is false, a
        // whole year within 2024 is true.
        assertFalse(Scheduling.sameYear(at(2023, 12, 31, 23, 30), at(2024, 1, 1, 0, 30), zone))
        assertTrue(Scheduling.sameYear(at(2024, 1, 1, 0, 30), at(2024, 12, 31, 23, 0), zone))
        // 14:52:30 gives 16:00, while 14:00 gives 15:00.
        assertEquals(at(2023, 12, 31, 16, 0), Scheduling.suggestion(at(2023, 12, 31, 14, 52, 30), zone))
        assertEquals(at(2023, 12, 31, 15, 0), Scheduling.suggestion(at(2023, 12, 31, 14, 0), zone))
    }

    @Test
    fun aChatsQueueHoldsOnlyItsLettersSoonestFirst() {
        // A planned send of a letter whose text is its id, to chat uin, due at deliverAt.
        fun planned(id: String, uin: Int, deliverAt: Long) = Store.Planned(Store.Letter(id, true, 0L, id), uin, deliverAt)
        val all = listOf(planned("a", 1, 300L), planned("b", 2, 100L), planned("c", 1, 200L))
        // Chat 1's sends come sorted by deliverAt: c at 200 before a at 300; b belongs to chat 2.
        assertEquals(listOf("c", "a"), Scheduling.of(1, all).map { it.id })
    }
}
