/*
 * Holds the rules for shared locations. accepted vets a newly shared point, and shouldSend decides
 * when a sender emits another fix. apply and applying merge a LiveUpdate into the location of a
 * matching letter, and they never extend its expiry. cleanMap and cleanAddress filter untrusted
 * fields, and the remaining helpers format coordinates for display and for links to external maps.
 */
package im.amika.core

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

object LocationRules {
    const val METERS_PER_DEGREE = 111_320.0
    const val STANDING_INTERVAL = 120_000L
    const val MOVING_INTERVAL = 10_000L
    const val MOVING_DISTANCE = 20.0
    const val LONGEST = 29_100_000L
    const val MAP_LIMIT = 48 * 1024
    const val MAP_TARGET = 30 * 1024
    const val ADDRESS_LIMIT = 120
    /**
     * Offered share lengths of 15 minutes, 1 hour and 8 hours.
     */
    val durations = listOf(15 * 60_000L, 60 * 60_000L, 8 * 60 * 60_000L)

    /**
     * Haversine great-circle distance in metres, using an Earth radius of 6,371,000 m.
     */
    fun distance(a: GeoPoint, b: GeoPoint): Double {
        val firstLat = Math.toRadians(a.lat)
        val secondLat = Math.toRadians(b.lat)
        val deltaLat = Math.toRadians(b.lat - a.lat)
        val deltaLon = Math.toRadians(b.lon - a.lon)
        val square = sin(deltaLat / 2) * sin(deltaLat / 2) +
            cos(firstLat) * cos(secondLat) * sin(deltaLon / 2) * sin(deltaLon / 2)
        return 6_371_000.0 * 2 * atan2(sqrt(square), sqrt(1 - square))
    }

    /**
     * The && binds tighter than ||. A fix 15 s after the last send goes out only if it moved at
     * least 20 m, a fix sent after 120 s always goes out, and the first fix goes out with no
     * check.
     */
    fun shouldSend(
        point: GeoPoint,
        prior: GeoPoint?,
        lastSent: Long?,
        now: Long
    ): Boolean = if (prior == null || lastSent == null) true
    else now - lastSent >= STANDING_INTERVAL ||
        now - lastSent >= MOVING_INTERVAL &&
        distance(prior, point) >= MOVING_DISTANCE

    /**
     * Caps until at now plus 29,100,000 ms (8 h 5 min), stamps at with now when it is missing and
     * cleans both address fields. It drops the map through withoutMap when the point does not
     * report an attached map or when the image fails cleanMap.
     */
    fun accepted(location: GeoPoint?, now: Long): GeoPoint? =
        location?.takeIf(GeoPoint::isValid)?.copy(
            until = location.until?.coerceAtMost(now + LONGEST),
            at = location.at ?: now,
            address = cleanAddress(location.address),
            area = cleanAddress(location.area)
        )?.let { if (!it.attachedMap || cleanMap(it.map) == null) it.withoutMap() else it }

    // Accepts only JPEG data (FF D8 FF) within the size limit.
    fun cleanMap(data: ByteArray?): ByteArray? = if (
        data == null ||
        data.size < 4 ||
        data.size > MAP_LIMIT ||
        data[0] != 0xFF.toByte() ||
        data[1] != 0xD8.toByte() ||
        data[2] != 0xFF.toByte()
    ) null else data

    /**
     * Turns control characters and braces into spaces, collapses runs of whitespace and trims.
     * Empty input gives null, and the text is cut to 120 characters and trimmed again, because the
     * cut can end on a space. Example: "  Main\tSt {x}\n" gives "Main St x".
     */
    fun cleanAddress(value: String?): String? =
        value?.map { character ->
            if (character.code < 32 || character.code == 127 || character == '{' || character == '}') {
                ' '
            } else character
        }?.joinToString(separator = "")?.replace(Regex("\\s+"), " ")?.trim()
            ?.takeIf(String::isNotEmpty)
            ?.take(ADDRESS_LIMIT)
            ?.trim()

    /**
     * Returns true only when a received, unretracted letter with this id already holds a location
     * and applying accepts the update.
     */
    fun apply(update: LiveUpdate, now: Long, talk: Store.Talk): Boolean {
        val letter = talk.letters.firstOrNull { it.id contentEquals update.id } ?: return false
        if (letter.mine || letter.retracted) return false
        val current = letter.location ?: return false
        letter.location = applying(update, now, current) ?: return false
        return true
    }

    /**
     * Rounds up to whole minutes, with a minimum of 1. 3,661,000 ms gives 62 minutes, which is (1,
     * 2), and 0 gives (0, 1).
     */
    fun remainingParts(remaining: Long): Pair<Int, Int> {
        val minutes = ceil(remaining / 60_000.0).toInt().coerceAtLeast(1)
        return minutes / 60 to minutes % 60
    }

    fun applying(update: LiveUpdate, now: Long, current: GeoPoint): GeoPoint? {
        val currentUntil = current.until ?: return null
        val incoming = update.point
        if (!incoming.isValid) return null
        // Rejects the update when now is earlier than the stored timestamp.
        if (current.at?.let { now < it } == true) return null
        // Once the share has expired, only an update whose until is earlier than the stored one is
        // accepted.
        if (currentUntil <= now && update.until >= currentUntil) return null
        val moved = incoming.lat != current.lat || incoming.lon != current.lon
        // min keeps the expiry from ever growing, and the address and area are kept only while the
        // coordinates stay exactly the same.
        val next = current.copy(
            lat = incoming.lat,
            lon = incoming.lon,
            accuracy = incoming.accuracy,
            heading = incoming.heading,
            until = min(currentUntil, update.until),
            at = now,
            foregroundOnly = update.foregroundOnly ?: current.foregroundOnly,
            address = current.address.takeUnless { moved },
            area = current.area.takeUnless { moved }
        )
        // Without a valid attached map, the map already stored in current stays.
        return update.attached()?.let {
            next.copy(
                map = it.map,
                mapLat = it.mapLat,
                mapLon = it.mapLon,
                mapScale = it.mapScale
            )
        } ?: next
    }

    /**
     * Locale.US keeps the decimal separator a dot, giving six decimals, for example
     * "52.520000,13.405000".
     */
    fun coordinates(point: GeoPoint): String =
        "%.6f,%.6f".format(Locale.US, point.lat, point.lon)

    fun forwardable(location: GeoPoint?): Boolean = location == null || !location.isLive

    @Throws(UnsupportedEncodingException::class)
    fun geoUri(point: GeoPoint, label: String? = null): String {
        val encoded = coordinates(point)
        val suffix = label?.let { "(${URLEncoder.encode(it, "UTF-8")})" }.orEmpty()
        return "geo:$encoded?q=$encoded$suffix"
    }

    fun appleMapsUrl(point: GeoPoint): String =
        "https://maps.apple.com/?ll=${coordinates(point)}&q=${coordinates(point)}"

    /**
     * Puts a marker at the point and opens the map view at zoom 16.
     */
    fun osmUrl(point: GeoPoint): String =
        "https://www.openstreetmap.org/?mlat=%.6f&mlon=%.6f#map=16/%.6f/%.6f"
            .format(Locale.US, point.lat, point.lon, point.lat, point.lon)
}
