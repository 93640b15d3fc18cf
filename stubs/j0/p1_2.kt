// Stand-in: androidx.compose.foundation.gestures' tap detector under its short name: d =
// detectTapGestures(onDoubleTap, onLongPress, onTap), each handler hearing the tap's position.
package j0

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object p1_2 {
    suspend fun d(scope: PointerInputScope, onDoubleTap: ((Offset) -> Any?)?, onLongPress: ((Offset) -> Any?)?, onTap: ((Offset) -> Any?)?) =
        scope.detectTapGestures(
            onDoubleTap = onDoubleTap?.let { f -> { at: Offset -> f(at); Unit } },
            onLongPress = onLongPress?.let { f -> { at: Offset -> f(at); Unit } },
            onTap = onTap?.let { f -> { at: Offset -> f(at); Unit } },
        )
}
