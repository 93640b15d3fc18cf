/*
 * Listens for taps and passes each tap's position to a ViewActionHandler built from callback.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun ResetJob(flow: PointerInputScope, callback: Any?) {
    val action = ViewActionHandler(callback as a1.h_2, 2)
    flow.detectTapGestures(onTap = { action.invoke(it) })
}
