// Stands in for androidx.compose.foundation.gestures' tap and horizontal drag detectors under
// invented names, as compiled callers call them: ScrollDispatcher.dispatch(scope, onDoubleTap,
// onLongPress, onTap) is detectTapGestures, ScrollRunner.run(scope, onDragStart, onHorizontalDrag)
// is detectHorizontalDragGestures. Both hand on to the gesture stand-in, giving the callbacks the
// boxed forms compiled code takes: an offset as b1.c_2, a drag amount as a Float.
package ui.scroll

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.util.Packing

private fun boxed(offset: Offset): b1.c_2 = offset as? b1.c_2 ?: b1.c_2(Packing.packFloats(offset.x, offset.y))

object ScrollDispatcher {
    suspend fun dispatch(
        scope: PointerInputScope,
        onDoubleTap: ((Any?) -> Any?)?,
        onLongPress: ((Any?) -> Any?)?,
        onTap: ((Any?) -> Any?)?,
    ) = scope.detectTapGestures(
        onDoubleTap?.let { f -> { f(boxed(it)) } },
        onLongPress?.let { f -> { f(boxed(it)) } },
        onTap = onTap?.let { f -> { f(boxed(it)) } },
    )
}

object ScrollRunner {
    suspend fun run(scope: PointerInputScope, onDragStart: (Any?) -> Any?, onHorizontalDrag: (Any?, Any?) -> Any?) =
        scope.detectDragGestures(
            onDragStart = { onDragStart(boxed(it)) },
            onDrag = { change, amount -> onHorizontalDrag(change, amount.x) },
        )
}
