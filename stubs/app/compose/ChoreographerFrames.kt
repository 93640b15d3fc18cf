// Stand-in: androidx.compose.ui.platform.AndroidUiDispatcher under an invented name: a dispatcher that
// runs blocks on its thread's Handler, with a frame clock driven by that thread's Choreographer.
package app.compose

import android.os.Handler
import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

class ChoreographerFrames(@JvmField val choreographer: Choreographer, @JvmField val handler: Handler) : CoroutineDispatcher() {
    @JvmField val frameClock: MonotonicFrameClock = ChoreographerFrameClock(choreographer)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    companion object {
        /** The companion (reading it only initialises the class). */
        @JvmField val shared: Any = this
    }
}

/** withFrameNanos on the next Choreographer frame. */
class ChoreographerFrameClock(private val choreographer: Choreographer) : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R = suspendCancellableCoroutine { cont ->
        val callback = Choreographer.FrameCallback { nanos -> cont.resumeWith(runCatching { onFrame(nanos) }) }
        choreographer.postFrameCallback(callback)
        cont.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
    }
}
