/*
 * Tests LocationRules. shouldSend decides whether a new fix goes out, given the last sent point
 * and send time. accepted caps and cleans a point arriving from a contact. apply moves a running
 * live location on a letter in a Store.Talk from a LiveUpdate. Fixed millisecond moments make
 * every timing exact.
 */
package im.amika.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sharing a location (J21): when a fix goes out, what an arriving point keeps, how a live one moves on. */
class LocationRulesTest {
    private val here = GeoPoint(55.0, 37.0)
    /**
     * Leading bytes for the map that accepted keeps; any other start is dropped.
     */
    private val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte())

    @Test
    fun aFixGoesOutFirstThenAfterTwoMinutesOrAfterTenSecondsOnceMovedTwentyMetres() {
        val near = GeoPoint(55.00017, 37.0) // about 19 m north
        val far = GeoPoint(55.0002, 37.0) // about 22 m north
        // With no earlier point, or no earlier send time, the fix goes out.
        assertTrue(LocationRules.shouldSend(here, null, null, 0L))
        assertTrue(LocationRules.shouldSend(here, here, null, 0L))
        // Unmoved, it waits until 120 000 ms have passed since the last send.
        assertFalse(LocationRules.shouldSend(here, here, 0L, 119_999L))
        assertTrue(LocationRules.shouldSend(here, here, 0L, 120_000L))
        // About 22 m away it goes out at 10 000 ms but not one millisecond earlier, and 19 m,
        // under 20, waits.
        assertTrue(LocationRules.shouldSend(far, here, 0L, 10_000L))
        assertFalse(LocationRules.shouldSend(far, here, 0L, 9_999L))
        assertFalse(LocationRules.shouldSend(near, here, 0L, 10_000L))
    }

    @Test
    fun anArrivingPointIsCappedCleanedAndKeepsOnlyAJpegMap() {
        val now = 1_000_000L
        // Latitude 91 is out of range, so the point is refused.
        assertNull(LocationRules.accepted(GeoPoint(91.0, 0.0), now))
        // An end ten hours ahead, an address with a tab, braces and a control character, and a
        // blank area.
        val sent = GeoPoint(55.0, 37.0, until = now + 10 * 3_600_000L, address = "  Main\tSt {x}\u007f ", area = " \n ",
            map = jpeg, mapLat = 55.0, mapLon = 37.0, mapScale = 1.0)
        val got = LocationRules.accepted(sent, now)!!
        // The end is cut to now plus LONGEST, and the arrival moment fills at.
        assertEquals(now + LocationRules.LONGEST, got.until)
        assertEquals(now, got.at)
        // The tab becomes a space, braces and the control character go, the ends are trimmed, and
        // a blank area becomes null.
        assertEquals("Main St x", got.address)
        assertNull(got.area)
        assertTrue(got.map!!.contentEquals(jpeg))
        // Cutting at 120 characters must not leave the space it lands on.
        assertEquals("a".repeat(119), LocationRules.accepted(here.copy(address = "a".repeat(119) + " b"), now)!!.address)
        // A point with no end keeps none and keeps the at it came with.
        assertNull(LocationRules.accepted(here.copy(at = 5L), now)!!.until)
        assertEquals(5L, LocationRules.accepted(here.copy(at = 5L), now)!!.at)
        // A map with other leading bytes is dropped together with its coordinates.
        val png = sent.copy(map = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()))
        assertEquals(null to null, LocationRules.accepted(png, now)!!.let { it.map to it.mapLat })
    }

    @Test
    fun aLiveUpdateMovesOnlyTheirRunningLetterForwardAndNeverLengthensIt() {
        // A live point ending at 10 000, set at 1 000, with an address and foregroundOnly set.
        val live = here.copy(until = 10_000L, at = 1_000L, address = "Home", foregroundOnly = true)
        // Builds a letter from the contact, not retracted, carrying the live point unless told
        // otherwise.
        fun letter(id: String, mine: Boolean = false, retracted: Boolean = false, location: GeoPoint? = live) =
            Store.Letter(id, mine, 0L, "", retracted = retracted).also { it.location = location }
        val talk = Store.Talk(7, "Ann", null, letters = mutableListOf(
            letter("mine", mine = true), letter("gone", retracted = true), letter("plain", location = null), letter("theirs")))
        // Own, retracted and location-less letters and an unknown id are not moved.
        for (id in listOf("mine", "gone", "plain", "nobody")) assertFalse(LocationRules.apply(LiveUpdate(id, 55.1, 37.0, until = 9_000L), 2_000L, talk))
        // 999 is before the point's at of 1 000, so the update is refused.
        assertFalse(LocationRules.apply(LiveUpdate("theirs", 55.1, 37.0, until = 9_000L), 999L, talk))
        // A later end (99 000) is accepted as an update, but the letter keeps its end 10 000, its
        // address and foregroundOnly, so it is not lengthened.
        assertTrue(LocationRules.apply(LiveUpdate("theirs", 55.0, 37.0, until = 99_000L), 2_000L, talk))
        assertEquals(Triple(10_000L, "Home", true), talk.letters[3].location!!.let { Triple(it.until, it.address, it.foregroundOnly) })
        // An earlier end with a map replaces position, end, at and map, and clears the address.
        assertTrue(LocationRules.apply(LiveUpdate("theirs", 55.1, 37.0, until = 9_000L, map = jpeg, mapLat = 55.1, mapLon = 37.0, mapScale = 2.0), 3_000L, talk))
        assertEquals(listOf(55.1, 9_000L, 3_000L, null, 2.0), talk.letters[3].location!!.let { listOf(it.lat, it.until, it.at, it.address, it.mapScale) })
        // Once it has run out, only an earlier end is taken.
        assertFalse(LocationRules.apply(LiveUpdate("theirs", 55.2, 37.0, until = 9_000L), 9_000L, talk))
        // At now 9 000, 8 999 is earlier than the current end, so it is taken.
        assertTrue(LocationRules.apply(LiveUpdate("theirs", 55.2, 37.0, until = 8_999L), 9_000L, talk))
        // An update without a map leaves the earlier map scale in place.
        assertEquals(2.0, talk.letters[3].location!!.mapScale!!, 0.0)
    }
}
