/*
 * Tests the rounding behind a location card. Distance and RoughAccuracy turn metres into
 * whole-metre or kilometre figures. LocationRules.remainingParts splits time left into a pair of
 * hours and minutes. MapScale picks or holds a zoom for a span in metres at a latitude within a
 * pixel size, and supplies angle and world-coordinate helpers.
 */
package im.amika.core

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The figures a shared location's card shows (J21): distance, time left, accuracy, map zoom. */
class LocationFiguresTest {
    @Test
    fun distancesAndTimeLeftRoundTheWayTheCardShowsThem() {
        // Under 100 m whole metres; from 100 m figures go to tens, so 104 gives 100 and 994 gives
        // 990. 996 would round to 1000 and so becomes 1.0 km.
        assertEquals(Distance.Meters(99), Distance.of(99.4))
        assertEquals(Distance.Meters(100), Distance.of(104.0))
        assertEquals(Distance.Meters(990), Distance.of(994.0))
        assertEquals(Distance.Kilometers(1.0), Distance.of(996.0))
        // 1234 m keeps one decimal (1.2 km), while 12 600 m shows a whole 13 km.
        assertEquals(Distance.Kilometers(1.2), Distance.of(1234.0))
        assertEquals(Distance.Kilometers(13.0), Distance.of(12_600.0))
        // Minutes round up: 61 s is 0 h 2 min, one hour is 1 h 0 min, and zero still shows a
        // minute.
        assertEquals(0 to 2, LocationRules.remainingParts(61_000L))
        assertEquals(1 to 0, LocationRules.remainingParts(3_600_000L))
        assertEquals(0 to 1, LocationRules.remainingParts(0L))
    }

    @Test
    fun accuracyWithinFiveHundredMetresOrUnknownGivesNoFigure() {
        // Unknown, non-finite or at most 500 m gives no figure; 500.1 gives 500 and 734.6 gives
        // 730.
        for (r in listOf(null, Double.NaN, Double.POSITIVE_INFINITY, 500.0)) assertNull(RoughAccuracy.of(r))
        assertEquals(RoughAccuracy.Meters(500), RoughAccuracy.of(500.1))
        assertEquals(RoughAccuracy.Meters(730), RoughAccuracy.of(734.6))
        assertEquals(RoughAccuracy.Kilometers(1.0), RoughAccuracy.of(996.0))
        assertEquals(RoughAccuracy.Kilometers(12.0), RoughAccuracy.of(12_345.0))
        // The kilometre text drops a zero fraction and uses the locale's decimal separator.
        assertEquals("12", RoughAccuracy.kilometers(12.0, Locale.US))
        assertEquals("1,2", RoughAccuracy.kilometers(1.2, Locale.GERMANY))
    }

    @Test
    fun mapZoomStepsDownToFitAndHoldsWhileTheSpanStaysInItsBand() {
        // Metres per pixel at zoom 0 on the equator.
        assertEquals(156_543.03, MapScale.metersPerPixel(0.0, 0.0), 0.01)
        // At the equator 1000 m is about 209 px at zoom 15, 105 at 14 and 52 at 13.
        assertEquals(15, MapScale.zoomToFit(400.0, 0.0, 100.0))
        assertEquals(13, MapScale.zoomToFit(1000.0, 0.0, 100.0))
        assertEquals(10, MapScale.zoomToFit(1e7, 0.0, 100.0))
        // A current 14 is held although 1000 m spans about 105 px there. 520 m at 15 (about 109
        // px) is held too, while 12 and 16 leave the band and give the fitted 13.
        assertEquals(14, MapScale.keepZoom(14, 1000.0, 0.0, 100.0))
        assertEquals(13, MapScale.keepZoom(12, 1000.0, 0.0, 100.0))
        assertEquals(13, MapScale.keepZoom(16, 1000.0, 0.0, 100.0))
        assertEquals(15, MapScale.keepZoom(15, 520.0, 0.0, 100.0))
        // The target comes back shifted by whole turns to lie nearest the current angle: 350
        // toward 10 gives 370, and 10 toward 350 gives -10.
        assertEquals(370.0, MapScale.nearestAngle(350.0, 10.0), 1e-9)
        assertEquals(-10.0, MapScale.nearestAngle(10.0, 350.0), 1e-9)
        // Latitude 0 lands halfway down the world, 256 at zoom 1, and y grows southward.
        assertEquals(256.0, MapScale.worldY(0.0, 1), 1e-9)
        assertTrue(MapScale.worldY(60.0, 0) < MapScale.worldY(-60.0, 0))
    }
}
