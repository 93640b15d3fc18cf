// Stand-in for androidx.compose.foundation's scroll state and scroll modifiers: the position is a
// state that scrollTo/scrollBy move (clamped to 0..maxValue); nothing is laid out, so maxValue stays
// unbounded and the modifiers are kept inert.
@file:JvmName("ScrollKt")

package androidx.compose.foundation

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.inert

open class ScrollState(initial: Int) {
    private val position = mutableIntStateOf(initial)
    var maxValue: Int = Int.MAX_VALUE
    val value: Int get() = position.intValue
    /**
     * Always false here, whereas Compose reports true while a scroll or fling is running.
     */
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = value < maxValue
    val canScrollBackward: Boolean get() = value > 0

    fun dispatchRawDelta(delta: Float): Float {
        val target = (value + delta).coerceIn(0f, maxValue.toFloat())
        val consumed = target - value
        position.intValue = target.toInt()
        return consumed
    }

    suspend fun scrollTo(value: Int): Float = dispatchRawDelta((value - this.value).toFloat())

    suspend fun scrollBy(value: Float): Float = dispatchRawDelta(value)

    /**
     * Jumps at once, whereas Compose animates the position over frames and returns when the
     * animation ends.
     */
    suspend fun animateScrollTo(value: Int) {
        scrollTo(value)
    }
}

@JvmOverloads
fun rememberScrollState(initial: Int = 0): ScrollState = rememberIn(ScrollState::class.java, arrayOf()) { ScrollState(initial) }

@JvmOverloads
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    inert("verticalScroll", state, enabled, reverseScrolling)

@JvmOverloads
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    inert("horizontalScroll", state, enabled, reverseScrolling)
