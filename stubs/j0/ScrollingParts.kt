// Stand-ins for androidx.compose.foundation.gestures' scrolling internals, under the short names the
// compiled ScrollableNode (j0.I0_2) and its lambdas use. The Compose stand-in draws nothing, so no
// finger drags these; what they are handed (a delta, a fling's velocity) moves the scrollable state.
package j0

import androidx.compose.ui.util.Packing
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

/** Orientation. */
enum class i0_2 { Vertical, Horizontal }

/** ScrollableState: c = isScrollInProgress, a = dispatchRawDelta (returns the part of delta it used). */
interface J0_2 {
    fun c(): Boolean
    fun a(delta: Float): Float
}

/** BringIntoViewSpec (nothing is laid out here, so nothing is brought into view). */
interface e_2

/** FlingBehavior: a = performFling in scope from initialVelocity; returns the velocity left. */
interface f0_2 {
    suspend fun a(scope: N0_2, initialVelocity: Float): Float
}

/**
 * The scrollable's default fling behavior over its decay (b). Animations here jump to their end, so
 * the fling scrolls at once by where an exponential decay (friction 4.2 per second) comes to rest,
 * and hands back the velocity of what the state could not take.
 */
class p_2(@JvmField val b: g0.y) : f0_2 {
    override suspend fun a(scope: N0_2, initialVelocity: Float): Float {
        val distance = initialVelocity / 4.2f
        if (distance == 0f) return 0f
        val used = scope.a.a.a(distance)
        return initialVelocity * (distance - used) / distance
    }
}

/** The scope a ScrollingLogic's scrolls run in (ScrollScope); a is its logic. */
class N0_2(@JvmField val a: Q0_2)

/** forEachDelta of a drag: a runs onDelta for each drag delta (an Offset, packed) until the drag ends. */
interface V_2 {
    suspend fun a(onDelta: (Long) -> Unit)
}

/** The continuation a drag node's drag runs under. */
interface W_2 : Continuation<Any?>

/**
 * ScrollingLogic: a = the scrollable state, b = its overscroll effect, c = its fling behavior, d = the
 * orientation, f = reverse direction, g = the nested scroll dispatcher, h = the scope scrolls run in.
 * e = scroll(priority) { block }: one scroll at a time; i = onDragStopped (flings with the velocity).
 */
class Q0_2(
    @JvmField val a: J0_2,
    @JvmField val b: h0.s0_2?,
    @JvmField val c: f0_2,
    @JvmField val d: i0_2,
    @JvmField val f: Boolean,
    @JvmField val g: m1.d_2,
) {
    @JvmField val h = N0_2(this)
    private val mutex = Mutex()

    suspend fun e(priority: h0.k0_2, block: suspend (N0_2) -> Unit) = mutex.withLock { block(h) }

    suspend fun i(velocity: Long) {
        e(h0.k0_2.Default) { c.a(it, along(velocity)) }
    }

    /** The part of an offset along the axis, reversed when the direction is. */
    fun along(offset: Long): Float {
        val v = if (d == i0_2.Vertical) Packing.unpackFloat2(offset) else Packing.unpackFloat1(offset)
        return if (f) -v else v
    }

    companion object {
        /** scrollBy(delta) in scope from source: the state takes the delta along the axis; returns what it used, as an offset. */
        @JvmStatic
        fun a(logic: Q0_2, scope: N0_2, delta: Long, source: Int): Long {
            val used = scope.a.a.a(logic.along(delta)).let { if (logic.f) -it else it }
            return if (logic.d == i0_2.Vertical) Packing.packFloats(0f, used) else Packing.packFloats(used, 0f)
        }
    }
}
