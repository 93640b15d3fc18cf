package app.ui

import android.content.Context
import im.amika.core.GeoPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reverse geocoding runs on the IO dispatcher, off the caller's thread.
 */
private suspend fun mapPositionLoader(context: Context, point: GeoPoint) = withContext(
    Dispatchers.IO) { reverseGeocodeCoroutine(context, point) }
