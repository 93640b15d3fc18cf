/*
 * Handles taps in a pointer scope: a double tap flips the first flag when enabled, and a single
 * tap flips the second when dismissible.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun observeFlagPair(
    scope: PointerInputScope,
    enabled: Boolean,
    firstState: MutableState<Boolean>,
    dismissible: Boolean,
    secondState: MutableState<Boolean>,
) {
    // With a double-tap handler set, onTap waits out the double-tap timeout first.
    scope.detectTapGestures(
        onDoubleTap = { if (enabled) firstState.value = !firstState.value },
        onTap = { if (dismissible) secondState.value = !secondState.value },
    )
}
