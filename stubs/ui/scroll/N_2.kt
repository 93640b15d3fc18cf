// Stand-in: androidx.compose.foundation.gestures' horizontal drag detector under a short name: f =
// detectHorizontalDragGestures(onDragStart, onHorizontalDrag), the same as ScrollRunner.run.
package ui.scroll

import androidx.compose.ui.input.pointer.PointerInputScope

object N_2 {
    suspend fun f(scope: PointerInputScope, onDragStart: ((Any?) -> Any?)?, onHorizontalDrag: (Any?, Any?) -> Any?) =
        ScrollRunner.run(scope, onDragStart ?: {}, onHorizontalDrag)
}
