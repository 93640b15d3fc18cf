// Stand-in for androidx.compose.ui.platform.ViewConfiguration: the gesture timeouts and slop that
// the gesture detectors read (Android's defaults).
package androidx.compose.ui.platform

interface ViewConfiguration {
    val longPressTimeoutMillis: Long get() = android.view.ViewConfiguration.getLongPressTimeout().toLong()
    val doubleTapTimeoutMillis: Long get() = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()
    val touchSlop: Float get() = 8f
}
