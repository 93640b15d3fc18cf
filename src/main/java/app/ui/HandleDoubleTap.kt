package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A double tap on a zoomable picture, run in scope: a zoomed picture goes back to the whole
 * picture (scale 1, no offset), a whole one doubles.
 */
internal fun HandleDoubleTap(scope: CoroutineScope, scale: MutableState<Any?>, offset: MutableState<Any?>) {
    scope.launch {
        if ((scale.value as Float) > 1f) {
            scale.value = 1f
            offset.value = b1.c_2(0L)
        } else {
            scale.value = 2f
        }
    }
}
