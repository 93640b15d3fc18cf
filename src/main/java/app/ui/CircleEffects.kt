package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.sync.MediaActions
import im.amika.core.Store
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// A circle's pieces that MediaScreens.TrackItem starts: fetching its video and turning it to seek.

/** Once the circle should play, its video is made ready on the device (reelOf) unless it already is. */
class VideoFileLoader(
    private val shouldLoad: Boolean,
    private val videoFile: MutableState<Any?>,
    private val reelOf: Function1<Any?, Any?>,
    private val file: Store.File,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!shouldLoad || videoFile.value != null) return
        videoFile.value = withContext(Dispatchers.IO) { runCatching { reelOf.invoke(file) as File? }.getOrNull() }
    }
}

/**
 * Turning a finger around the open circle seeks to that share of a turn, counted from the top; the
 * video holds still while the finger is down and then plays on as it was.
 */
class HostMediaPlayerProvider(
    private val paused: MutableState<Any?>,
    private val progress: MutableState<Any?>,
    private val seekTarget: MutableState<Any?>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        @Suppress("UNCHECKED_CAST")
        val seek = MediaActions(scope as n1.C_2, progress as J0.b0_2, seekTarget, 2)
        var before: Any? = false
        scope.detectDragGestures(
            onDragStart = { before = paused.value; paused.value = true },
            onDragEnd = { paused.value = before },
            onDragCancel = { paused.value = before },
        ) { change, amount -> seek.g(change, b1.c_2(p4.a_2.c(amount.x, amount.y))) }
    }
}
