package i0

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

// Каждый жест обрабатывается заново: точку нажатия получает holder.
suspend fun StateLauncher(scope: PointerInputScope, holder: StateHolder) {
  // The block runs again for every gesture, so each new press overwrites holder.state.
  scope.awaitEachGesture { StateUpdater(holder) }
}
