package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The effects of the chat list and of the new-message banner, as their screens hand them to
// LaunchedEffect and pointerInput: each runs its block as the coroutine the caller starts with it.

/**
 * Once a scroll ends with the header half folded, the list settles so the header is fully open or
 * fully folded, whichever is nearer.
 */
class Lc(private val listState: n0.x_2, private val headerPx: Float, completion: Any?) : m4.e_2 {
    private val settle: suspend CoroutineScope.() -> Unit = {
        val offset = listState.firstVisibleItemScrollOffset
        if (!listState.isScrollInProgress && listState.firstVisibleItemIndex == 0 && offset > 0 && offset < headerPx) {
            listState.animateScrollToItem(0, if (offset < headerPx / 2) 0 else headerPx.toInt())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        settle.startCoroutineUninterceptedOrReturn(p1 as CoroutineScope, p2 as Continuation<Unit>)
}

/** A tap anywhere outside a field takes the focus away, which closes the keyboard. */
class Mc(private val focusManager: a1.h_2, completion: Any?) : m4.e_2 {
    private val taps: suspend PointerInputScope.() -> Unit = {
        detectTapGestures { a1.h_2.a(focusManager) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        taps.startCoroutineUninterceptedOrReturn(p1 as PointerInputScope, p2 as Continuation<Unit>)
}

/** The new-message banner goes away when it is swiped up. */
class MapStyleLoader(private val onDismiss: Function0<*>, completion: Any?) : m4.e_2 {
    private val swipe: suspend PointerInputScope.() -> Unit = {
        var dragged = 0f
        detectVerticalDragGestures(
            onDragStart = { dragged = 0f },
            onDragEnd = { if (dragged < -SWIPE_PX) onDismiss() },
        ) { _, amount -> dragged += amount }
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        swipe.startCoroutineUninterceptedOrReturn(p1 as PointerInputScope, p2 as Continuation<Unit>)

    private companion object {
        const val SWIPE_PX = 24f
    }
}
