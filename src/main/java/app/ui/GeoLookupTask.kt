package app.ui

import android.content.Context
import im.amika.core.GeoPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reverse geocoding of a point through Android's Geocoder (ReverseGeocodeCoroutine): the street
 * becomes the point's address and the locality its area.
 */
class GeoLookupTask(private val context: Context) {

    /** The point with the address and area found for it; null when the geocoder finds nothing. */
    suspend fun lookup(point: GeoPoint): GeoPoint? {
        val (street, locality) = streetAndLocality(context, point) ?: return null
        if (street == null && locality == null) return null
        return point.copy(address = street, area = locality)
    }

    /** [point] with its address, or as it is when none is found (LocateContinuation's function). */
    @Suppress("UNUSED_PARAMETER")
    suspend fun resolveLocation(point: GeoPoint?, pending: Any?): GeoPoint? = point?.let { lookup(it) ?: it }

    /** The address of [location] for display, else [text] (LocationLoader's function). */
    suspend fun reverseGeocode(location: GeoPoint?, text: String?): String? =
        location?.let { resolveAddress(context, it) } ?: text
}

/** The (street, locality) pair for [point], or null without a geocoder or on a failed lookup. */
@Suppress("UNCHECKED_CAST")
private suspend fun streetAndLocality(context: Context, point: GeoPoint): Pair<String?, String?>? {
    val block = ReverseGeocodeCoroutine(context, point, null) as suspend CoroutineScope.() -> Any?
    val found = withContext(Dispatchers.IO, block) as? Z3.h_2<*, *> ?: return null
    return Pair(found.a as String?, found.b as String?)
}

/** The street and locality of [point] joined for display; null when nothing is found. */
suspend fun resolveAddress(context: Context, point: GeoPoint): String? {
    val (street, locality) = streetAndLocality(context, point) ?: return null
    return listOfNotNull(street, locality).joinToString(", ").ifEmpty { null }
}
