package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/** The key at the end of the emoji tab bar: a tap or a long press erases the emoji before the caret. */
class PlaceholderPressHandler(
    private val board: EmojiBoardState,
    private val scope: CoroutineScope,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(input: PointerInputScope) =
        input.detectTapGestures(onLongPress = { board.deleteLastEmoji() }, onTap = { board.deleteLastEmoji() })
}
