package app.ui

// Handles swipe gestures only while there is more than one stack.
class GestureSwipe(
	val play: Float,
	val record: Float,
	val channel: B4.e_2<*>,
	val state: StackState,
) : suspend (n1.C_2) -> Unit {
	override suspend fun invoke(scope: n1.C_2) {
		// With one stack or none, no swipe handling is installed.
		if (state.stacks.size > 1) {
			l1.c_2.f(scope, SwipeGesture(play, record, channel, state, null))
		}
	}
}
