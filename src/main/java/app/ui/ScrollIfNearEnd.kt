/*
 * Calls store.j with the last index when lastVisibleIndex is within two of the end of a non-empty
 * list.
 */
package app.ui

import im.amika.core.Store
import n0.x_2

private class ScrollIfNearEnd(
    private val store: x_2,
    private val items: List<Store.Letter>
) {
    suspend fun run() {
        val lastVisibleIndex = store.h().j.lastOrNull()?.a
        // With 5 items, index 3 or 4 qualifies; a null index skips.
        if (items.isNotEmpty() && lastVisibleIndex != null && lastVisibleIndex >= items.size - 2) {
            store.j(items.size - 1, 100_000)
        }
    }
}
