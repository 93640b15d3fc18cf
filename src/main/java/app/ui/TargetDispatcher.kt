package app.ui

import a1.h_2
import androidx.compose.foundation.gestures.detectTapGestures
import n1.C_2

internal suspend fun TargetDispatcher(
    source: h_2,
    target: C_2
) {
    val f_ = ViewActionHandler(source, 3)
    // No double tap or long press; only target and the handler wrapping source are passed.
    target.detectTapGestures(onTap = { f_.invoke(it) })
}
