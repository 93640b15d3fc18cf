package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** A tap on a voice player's waveform seeks to the tapped share of its width. */
class SeekTapHandler(private val onSeek: (Any?) -> Any?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { at -> onSeek((at.x / scope.size.width.coerceAtLeast(1)).coerceIn(0f, 1f)) })
    }
}

/** Dragging along a voice player's waveform seeks as the finger moves. */
class SeekDragHandler(private val onSeek: (Any?) -> Any?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectDragGestures(onDrag = { change, _ ->
            onSeek((change.position.x / scope.size.width.coerceAtLeast(1)).coerceIn(0f, 1f))
        })
    }
}
