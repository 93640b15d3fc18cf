// Stands in for androidx.compose.foundation.gestures' transform detector under an invented name:
// Transitions.runIn(scope, onGesture) is detectTransformGestures, written over the pointer event
// stand-in. onGesture gets the compiled forms: centroid and pan as b1.c_2, zoom and rotation as
// Floats (rotation is not measured and stays 0).
package q3

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.util.Packing

object Transitions {
    private fun boxed(offset: Offset): b1.c_2 = offset as? b1.c_2 ?: b1.c_2(Packing.packFloats(offset.x, offset.y))

    private fun centre(points: List<Offset>): Offset =
        Offset(points.sumOf { it.x.toDouble() }.toFloat() / points.size, points.sumOf { it.y.toDouble() }.toFloat() / points.size)

    private fun span(points: List<Offset>, centre: Offset): Float =
        points.sumOf { (it - centre).getDistance().toDouble() }.toFloat() / points.size

    suspend fun runIn(scope: PointerInputScope, onGesture: (Any?, Any?, Any?, Any?) -> Any?) = scope.awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false)
        while (true) {
            val event = awaitPointerEvent()
            if (event.changes.any { it.isConsumed }) break
            val down = event.changes.filter { it.pressed && it.previousPressed }
            if (down.isEmpty()) break
            val now = centre(down.map { it.position })
            val before = centre(down.map { it.previousPosition })
            val pan = now - before
            val spanNow = span(down.map { it.position }, now)
            val spanBefore = span(down.map { it.previousPosition }, before)
            val zoom = if (spanNow > 0f && spanBefore > 0f) spanNow / spanBefore else 1f
            if (zoom != 1f || pan.x != 0f || pan.y != 0f) {
                onGesture(boxed(now), boxed(pan), zoom, 0f)
                down.forEach { it.consume() }
            }
        }
    }
}
