@file:JvmName("MapComposablesKt")
@file:JvmMultifileClass

package app.ui

import android.content.Context
import app.sync.LocaleHelper
import im.amika.core.GeoPoint
import java.util.Locale

/**
 * The one-line text of a location letter, as previews and notifications show it: its address or
 * area, else its coordinates; a live one that is still running says so.
 */
fun liveStatusText(context: Context, point: GeoPoint): String {
    val place = listOfNotNull(point.address, point.area).joinToString(", ")
        .ifEmpty { String.format(Locale.US, "%.5f, %.5f", point.lat, point.lon) }
    return if (point.isActive()) LocaleHelper.getLocalizedString(context, R.string.location_live_text, place) else place
}
