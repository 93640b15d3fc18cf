/*
 * Routes taps: a double tap goes to HandleDoubleTap with source, mapper and filter.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

private suspend fun TransformLetterFlow(
    input: PointerInputScope,
    source: CoroutineScope,
    mapper: MutableState<Any?>,
    filter: MutableState<Any?>,
    onSingleTap: () -> Unit,
) {
    // Because onDoubleTap is set, onTap fires only when no second tap follows.
    input.detectTapGestures(
        onDoubleTap = { HandleDoubleTap(source, mapper, filter) },
        onTap = { onSingleTap() },
    )
}
