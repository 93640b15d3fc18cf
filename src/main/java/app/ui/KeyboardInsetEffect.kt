package app.ui

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

/**
 * The board's search effect, relaunched when search turns on or off: once search has ended the
 * search field lets go of focus; then, while the keyboard is open, its inset is followed
 * ([TrackedStateSync]).
 */
class KeyboardInsetEffect(
    private val board: EmojiBoardState,
    private val ime: m0.c_2,
    private val density: O1.b_2,
    private val focus: FocusManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!board.isSearching) focus.clearFocus()
        TrackedStateSync(density, board, ime)(scope)
    }
}
