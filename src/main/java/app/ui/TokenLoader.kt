/*
 * Runs mainLoopJob with access to this pointer scope's events.
 */
package app.ui

import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun TokenLoader(flow: PointerInputScope) {
    flow.awaitPointerEventScope { mainLoopJob() }
}
