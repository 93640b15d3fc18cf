/*
 * Per gesture, stores the first down position in the holder's state as a Press, then waits for
 * release or cancellation.
 */
package i0

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Запоминаем точку первого касания и ждём отпускания (или отмены жеста).
suspend fun AwaitPointerEventScope.StateUpdater(holder: StateHolder) {
  val down = awaitFirstDown()
  // Consuming marks the down as handled for other pointer handlers.
  down.consume()
  holder.state.value = Press(down.position)
  waitForUpOrCancellation(PointerEventPass.Main)?.consume()
}
