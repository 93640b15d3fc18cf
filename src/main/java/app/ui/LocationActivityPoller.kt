/*
 * Keeps lastChecked ticking roughly every 30 seconds for as long as the point reports itself
 * active, then returns.
 */
package app.ui

import im.amika.core.GeoPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Re-evaluates [GeoPoint.isActive] every 30 s, stamping the current time each round. */
class LocationActivityPoller(
    val point: GeoPoint,
    val lastChecked: J0.b0_2<Long>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (point.isActive(System.currentTimeMillis())) {
            lastChecked.value = System.currentTimeMillis()
            delay(30000L)
        }
        // One more stamp after the loop, so the state records when isActive first returned false.
        lastChecked.value = System.currentTimeMillis()
    }
}
