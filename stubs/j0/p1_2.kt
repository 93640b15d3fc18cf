// Stand-in: androidx.compose.foundation.gestures' tap detector under a short name, as compiled
// callers call it: d(scope, onDoubleTap, onLongPress, onTap) is detectTapGestures, handed on to the
// gesture stand-in; the callbacks get the offset in the boxed form compiled code takes (b1.c_2).
package j0

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.util.Packing

object p1_2 {
    private fun boxed(offset: Offset): b1.c_2 = offset as? b1.c_2 ?: b1.c_2(Packing.packFloats(offset.x, offset.y))

    @JvmStatic
    suspend fun d(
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
