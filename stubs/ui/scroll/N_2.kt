// Stand-in: androidx.compose.foundation.gestures' horizontal drag detector under an invented package
// and short name: f = detectHorizontalDragGestures(onDragStart, onHorizontalDrag), the drag handler
// hearing each move's change and its sideways amount.
package ui.scroll

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

object N_2 {
    suspend fun f(scope: PointerInputScope, onDragStart: ((Offset) -> Any?)?, onHorizontalDrag: (PointerInputChange, Float) -> Any?) =
        scope.detectDragGestures(onDragStart = { at -> onDragStart?.invoke(at) }) { change, amount -> onHorizontalDrag(change, amount.x) }
}
