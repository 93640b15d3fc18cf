/*
 * Passes 2 when forward is true, otherwise 3, together with 0, to store.j.
 */
package app.ui

import n0.x_2

private class DelayedScrollJob(
    private val store: x_2,
    private val forward: Boolean
) {
    suspend fun run() {
        store.j(if (forward) 2 else 3, 0)
    }
}
