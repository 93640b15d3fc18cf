package app.ui

import androidx.compose.runtime.MutableState

// Completes at once; nothing is animated here.
suspend fun AnimatedDelay(store: PageModel, visible: Boolean, alphaState: MutableState<Float>) {
}
