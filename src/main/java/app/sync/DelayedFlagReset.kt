/*
 * Waits 3600 milliseconds, then sets the store's archived flag back to false.
 */
package app.sync

import kotlinx.coroutines.delay

internal suspend inline fun delayedFlagReset(service: ChatStore) {
    delay(3600L)
    service.archived.value = false
}
