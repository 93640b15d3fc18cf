/*
 * Watches drags: the start position goes to a StateUpdateLambda over callback, and each drag
 * change and offset go to a MediaActions holding the other two states.
 */
package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import app.sync.MediaActions
import app.sync.StateUpdateLambda

suspend fun StateMerger(
    flow: n1.C_2,
    callback: MutableState<Any?>,
    failureCallback: MutableState<Any?>,
    completion: MutableState<Any?>
) {
    val onValue = StateUpdateLambda(13, callback)
    val onError = MediaActions(flow, failureCallback, completion, 2)
    flow.detectDragGestures(onDragStart = { onValue(it) }, onDrag = { change, amount -> onError(change, amount) })
}
