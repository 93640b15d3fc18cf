package app.ui

import androidx.compose.runtime.MutableState
import n0.x_2 as PageModel

// Completes at once; nothing is animated here.
suspend fun AnimatedDelay(store: PageModel, visible: Boolean, alphaState: MutableState<Float>) {
}
