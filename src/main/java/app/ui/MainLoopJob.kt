package app.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Keeps awaiting pointer events on the Main pass for as long as the scope lives
suspend fun AwaitPointerEventScope.mainLoopJob() {
    while (true) {
        // Awaiting does not consume events; the loop exits only through cancellation.
        awaitPointerEvent(PointerEventPass.Main)
    }
}
