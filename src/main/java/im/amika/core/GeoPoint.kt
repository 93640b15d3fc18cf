package im.amika.core

import java.util.Arrays
import java.util.Objects
import kotlin.math.cos

/**
 * A position.
 *
 * [lat] and [lon] are decimal degrees and are required; every other field may be absent.
 *
 * [until] is what makes the point live rather than a snapshot. [at] is the instant of the fix, when
 * the sender chooses to say. [address] and [area] are optional human text.
 *
 * [map] is an optional picture of the surroundings. [mapLat], [mapLon] and [mapScale] say where the
 * picture is looking; they come as a set, and [attachedMap] says whether the picture is usable.
 */
data class GeoPoint(
    val lat: Double,
    val lon: Double,
    val accuracy: Double? = null,
    val heading: Double? = null,
    val until: Long? = null,
    val foregroundOnly: Boolean? = null,
    val at: Long? = null,
    val address: String? = null,
    val area: String? = null,
    val map: ByteArray? = null,
    val mapLat: Double? = null,
    val mapLon: Double? = null,
    val mapScale: Double? = null,
) {
    /// Whether the point carries a usable picture of its surroundings.
    ///
    /// The picture has to be non-empty and at most 49152 bytes, its centre finite and in range,
    /// and the scale finite and greater than zero.
    val attachedMap: Boolean
        get() {
            val bitmap = map
            if (bitmap == null || bitmap.isEmpty() || bitmap.size > 49_152) return false
            val lat = mapLat
            val lon = mapLon
            val scale = mapScale
            if (lat == null || lon == null || scale == null) return false
            if (!lat.isFinite() || !lon.isFinite()) return false
            if (lat !in -90.0..90.0 || lon !in -180.0..180.0) return false
            return scale.isFinite() && scale > 0
        }

    /// The point with no map riding on it.
    ///
    /// Done by clearing all four together, since a stray [mapLat] without a picture is just a
    /// number that means nothing.
    fun withoutMap(): GeoPoint = copy(map = null, mapLat = null, mapLon = null, mapScale = null)

    /// Whether a live share is still running at [now].
    fun isActive(now: Long = System.currentTimeMillis()): Boolean = until != null && until > now

    /// Ms left on a live share, or 0 once it has run out or for a one-shot.
    fun remaining(now: Long = System.currentTimeMillis()): Long =
        if (until == null) 0 else maxOf(0, until - now)

    /// Whether the point is an expiring live share rather than a one-shot.
    val isLive: Boolean get() = until != null

    /// Whether the coordinates are usable at all.
    val isValid: Boolean
        get() = lat.isFinite() && lon.isFinite() && lat in -90.0..90.0 && lon in -180.0..180.0

    /// Where the point sits on its attached map, as (east, south) offsets from the centre in metres
    /// multiplied by [mapScale], or `null` when there is no usable map.
    ///
    /// The second axis is flipped because an image's y grows downwards. East is corrected by the
    /// cosine of the centre's latitude, since a degree of longitude shrinks away from the equator.
    fun onMap(): Pair<Double, Double>? {
        if (!attachedMap) return null
        // 111320 metres to a degree of latitude
        val eastMetres = (lon - mapLon!!) * 111_320.0 *
            cos(Math.toRadians(mapLat!!)) * mapScale!!
        val southMetres = (mapLat - lat) * 111_320.0 * mapScale
        return Pair(eastMetres, southMetres)
    }

    /// Compares the picture by content rather than by reference.
    override fun equals(other: Any?): Boolean =
        other is GeoPoint && lat == other.lat && lon == other.lon && accuracy == other.accuracy &&
            heading == other.heading && until == other.until && foregroundOnly == other.foregroundOnly &&
            at == other.at && address == other.address && area == other.area && mapLat == other.mapLat &&
            mapLon == other.mapLon && mapScale == other.mapScale &&
            (if (map == null) other.map == null else other.map != null && Arrays.equals(map, other.map))

    override fun hashCode(): Int = Objects.hash(
        lat, lon, accuracy, heading, until, foregroundOnly, at, address, area, mapLat, mapLon, mapScale,
        map?.let { Arrays.hashCode(it) },
    )
}
