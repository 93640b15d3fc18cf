package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope

// Handles swipe gestures only while there is more than one stack.
class GestureSwipe(
	val play: Float,
	val record: Float,
	val channel: CoroutineScope,
	val state: StackState,
) : suspend (n1.C_2) -> Unit {
	override suspend fun invoke(scope: n1.C_2) {
		// With one stack or none, no swipe handling is installed.
		if (state.items.size > 1) {
			scope.awaitEachGesture(SwipeGesture(play, record, channel, state, null))
		}
	}
}

/** One swipe from the left edge over the stack, as [dragSettleJob] tracks and settles it. */
class SwipeGesture(
	val minFromLeft: Float,
	val commitPx: Float,
	val launch: CoroutineScope,
	val carousel: StackState,
	completion: kotlin.coroutines.Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit {
	override suspend fun invoke(scope: AwaitPointerEventScope) {
		scope.dragSettleJob(minFromLeft, commitPx, launch, carousel)
	}
}
