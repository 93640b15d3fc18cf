/*
 * Keeps a letter list at its end. Once atBottom is set, it calls store.f only when not scrolling
 * and the end is near. Otherwise it sets atBottom and calls store.j twice.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import im.amika.core.Store
import n0.x_2

private class ListScroller(
    private val items: List<Store.Letter>,
    private val store: x_2,
    private val atBottom: MutableState<Boolean>,
    private val scrolling: MutableState<Boolean>
) {
    suspend fun run() {
        if (items.isEmpty()) return
        if (atBottom.value) {
            if (scrolling.value) return
            val lastVisible = store.h().j.lastOrNull()?.a ?: 0
            // With 10 items, near holds when lastVisible is 8 or 9, or when the last letter is
            // mine.
            val near = lastVisible >= items.size - 2 || items.last().mine
            if (!near) return
            store.f(items.size - 1, 100_000)
        } else {
            atBottom.value = true
            store.j(items.size - 1, 100_000)
            // Waits one frame between the two identical j calls.
            withFrameNanos { }
            store.j(items.size - 1, 100_000)
        }
    }
}
