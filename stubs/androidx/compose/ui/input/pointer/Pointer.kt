// Stand-in for androidx.compose.ui.input.pointer: pointerInput keeps its handler in the chain.
// No finger touches a screen that is not drawn, so the handler never runs; a run presses controls
// through ComposeHost instead.
@file:JvmName("PointerInputKt")

package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.inert

enum class PointerEventPass { Initial, Main, Final }

open class PointerInputChange(
    @JvmField val id: Long,
    @JvmField val position: Offset,
    @JvmField val pressed: Boolean,
    @JvmField val previousPosition: Offset,
    @JvmField val previousPressed: Boolean,
) {
    @JvmField var consumed: Boolean = false
    val isConsumed: Boolean get() = consumed
    fun consume() {
        consumed = true
    }
}

/**
 * Unlike the library, these ignore consume. positionChange gives the move even after consume,
 * where the library gives zero. changedToUp and changedToDown do not require the change to be
 * unconsumed.
 */
fun PointerInputChange.positionChange(): Offset = position - previousPosition
fun PointerInputChange.changedToUp(): Boolean = previousPressed && !pressed
fun PointerInputChange.changedToDown(): Boolean = !previousPressed && pressed

open class PointerEvent(@JvmField val changes: List<PointerInputChange>)

interface AwaitPointerEventScope : androidx.compose.ui.unit.Density {
    val size: androidx.compose.ui.unit.IntSize
    val viewConfiguration: androidx.compose.ui.platform.ViewConfiguration
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

    /** Runs block in this scope; null once timeMillis pass first. */
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block() }
}

interface PointerInputScope : androidx.compose.ui.unit.Density {
    val size: androidx.compose.ui.unit.IntSize
    val viewConfiguration: androidx.compose.ui.platform.ViewConfiguration
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = inert("pointerInput", key1, block)
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    inert("pointerInput", key1, key2, block)
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    inert("pointerInput", keys.toList(), block)
