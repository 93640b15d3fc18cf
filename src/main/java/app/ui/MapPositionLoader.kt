/*
 * Runs ReverseGeocodeCoroutine for the context and point on the IO dispatcher, suspending the
 * caller until it returns its result.
 */
package app.ui

import android.content.Context
import im.amika.core.GeoPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
private suspend fun mapPositionLoader(context: Context, point: GeoPoint) = withContext(
    Dispatchers.IO, ReverseGeocodeCoroutine(context, point, null) as suspend CoroutineScope.() -> Any?)
