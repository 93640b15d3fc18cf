/*
 * Does Web Mercator tile arithmetic. It converts metres to pixels at a zoom, picks a zoom that
 * fits a distance into a pixel budget, projects coordinates to world pixels and normalises angles.
 * keepZoom reuses the current zoom when it is close enough and otherwise calls zoomToFit.
 */
package im.amika.core

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

object MapScale {
    const val TILE = 256
    const val EQUATOR = 40_075_016.686

    /**
     * Latitude is clamped to the Mercator limit of ±85.0511. At the equator and zoom 0 with
     * 256-pixel tiles this gives about 156,543 m per pixel, and each zoom step halves it.
     */
    fun metersPerPixel(latitude: Double, zoom: Double, tile: Int = TILE): Double =
        EQUATOR * cos(Math.toRadians(latitude.coerceIn(-85.0511, 85.0511))) /
            (tile * 2.0.pow(zoom))

    fun pixels(meters: Double, latitude: Double, zoom: Double, tile: Int = TILE): Double =
        meters / metersPerPixel(latitude, zoom, tile)

    /**
     * Steps down from maximum, so at minimum the span can still exceed targetPixels.
     */
    fun zoomToFit(meters: Double, latitude: Double, targetPixels: Double, maximum: Int = 15, minimum: Int = 10): Int {
        var zoom = maximum
        while (zoom > minimum && pixels(meters, latitude, zoom.toDouble()) > targetPixels) zoom--
        return zoom
    }

    /**
     * Keeps the current zoom while the span is at most 115% of the target and one zoom step closer
     * would exceed 85%. This band avoids switching back and forth near a boundary.
     */
    fun keepZoom(current: Int, meters: Double, latitude: Double, targetPixels: Double, maximum: Int = 15, minimum: Int = 10): Int {
        val fitsSpan = pixels(meters, latitude, current.toDouble()) <= targetPixels * 1.15
        val spreadEnough = current >= maximum || pixels(meters, latitude, current + 1.0) > targetPixels * 0.85
        return if (current in minimum..maximum && fitsSpan && spreadEnough) current
        else zoomToFit(meters, latitude, targetPixels, maximum, minimum)
    }

    fun worldX(longitude: Double, zoom: Int, tile: Int = TILE): Double =
        ((longitude + 180) / 360) * tile * (1 shl zoom)

    /**
     * Clamping to the Mercator limit keeps tan and 1/cos finite near the poles.
     */
    fun worldY(latitude: Double, zoom: Int, tile: Int = TILE): Double {
        val radians = Math.toRadians(latitude.coerceIn(-85.0511, 85.0511))
        val projection = ln(tan(radians) + 1 / cos(radians))
        return ((1 - projection / PI) / 2) * tile * (1 shl zoom)
    }

    // Returns the angle equivalent to next that lies within 180 degrees of target.
    fun nearestAngle(target: Double, next: Double): Double =
        ((next - target) % 360.0 + 540.0) % 360.0 - 180.0 + target
}
