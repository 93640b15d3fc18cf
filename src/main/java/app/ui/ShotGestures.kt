package app.ui

import android.media.MediaPlayer
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.abs

// The photo viewer's gestures and its video progress, as ShotViewer.renderShotPager starts them.
// Offsets are kept packed (b1.c_2), as the pager reads them.

private fun offsetOf(state: MutableState<Any?>): Long = (state.value as b1.c_2).a

/** A double tap zooms the page 2.5 times around the tapped point, or back to the whole picture. */
class ResultCollector(
    private val shots: List<*>,
    private val scale: MutableState<Any?>,
    private val offset: MutableState<Any?>,
    private val swipe: MutableState<Any?>,
    private val page: MutableState<Any?>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onDoubleTap = { at ->
            if ((scale.value as Float) > 1.02f) {
                scale.value = 1f
                offset.value = b1.c_2(0L)
            } else {
                scale.value = 2.5f
                // The tapped point moves toward the centre as the picture grows around it.
                val dx = (scope.size.width / 2f - at.x) * 1.5f
                val dy = (scope.size.height / 2f - at.y) * 1.5f
                offset.value = b1.c_2(p4.a_2.c(dx, dy))
            }
            swipe.value = 0f
        })
    }
}

/**
 * Drags on the viewer: a zoomed picture pans; otherwise a sideways drag moves between pages (past a
 * quarter of the width on release) and a drag up or down pulls the picture away, closing the viewer
 * past half the dismiss distance and springing back short of it. The first movement decides which.
 */
class RouteStartContinuation(
    private val coroutine: CoroutineScope,
    private val gesture: MutableState<Any?>,
    private val swipe: MutableState<Any?>,
    private val offset: MutableState<Any?>,
    private val shots: List<*>,
    private val page: MutableState<Any?>,
    private val scale: MutableState<Any?>,
    private val dismissDistance: Float,
    private val dismissing: MutableState<Any?>,
    private val dismissStart: MutableState<Any?>,
    private val onClose: m4.a_2,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectDragGestures(
            onDragStart = { gesture.value = null },
            onDragEnd = { settle(scope.size.width) },
            onDragCancel = { settle(scope.size.width) },
        ) { _, amount ->
            if (dismissing.value == true) return@detectDragGestures
            val zoomed = (scale.value as Float) > 1.02f
            if (gesture.value == null) gesture.value = if (zoomed) "pan" else if (abs(amount.x) > abs(amount.y) && shots.size > 1) "page" else "dismiss"
            when (gesture.value) {
                "page" -> swipe.value = (swipe.value as Float) + amount.x
                "pan" -> offset.value = b1.c_2(b1.c_2.i(offsetOf(offset), p4.a_2.c(amount.x, amount.y)))
                else -> offset.value = b1.c_2(p4.a_2.c(0f, b1.c_2.f(offsetOf(offset)) + amount.y))
            }
        }
    }

    private fun settle(width: Int) {
        when (gesture.value) {
            "page" -> {
                val moved = swipe.value as Float
                val current = page.value as Int
                if (abs(moved) > width / 4f) {
                    page.value = (if (moved < 0) current + 1 else current - 1).coerceIn(0, maxOf(0, shots.size - 1))
                }
                swipe.value = 0f
            }
            "dismiss" -> {
                if (abs(b1.c_2.f(offsetOf(offset))) > dismissDistance / 2) {
                    @Suppress("UNCHECKED_CAST")
                    ShotViewer.startDismiss(dismissDistance, coroutine, dismissing as J0.b0_2, scale as J0.b0_2, offset as J0.b0_2, dismissStart as J0.b0_2, onClose)
                } else {
                    offset.value = b1.c_2(0L)
                }
            }
        }
        gesture.value = null
    }
}

/** While the viewer's video is not paused, its played share goes to the progress about ten times a second. */
class ProgressPollContinuation(
    private val player: MediaPlayer,
    private val paused: MutableState<Any?>,
    private val progress: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (paused.value != true) {
            runCatching {
                val duration = player.duration
                if (duration > 0) progress.value = (player.currentPosition.toFloat() / duration).coerceIn(0f, 1f)
            }
            delay(100L)
        }
    }
}
