package app.ui

// Scrolls to the remembered index; without one, to the initial index when at the tail, else to the last item.
class ScrollIndexContinuation(
	val initial: Int?,
	val list: List<*>,
	val listState: n0.x_2,
	val lastIndex: J0.b0_2<Int?>,
	val atTail: J0.b0_2<Boolean>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	/** As ActionHandler builds it, with the launch's continuation (null) last. */
	constructor(initial: Int?, list: List<*>, listState: n0.x_2, lastIndex: J0.b0_2<Int?>, atTail: J0.b0_2<Boolean>,
		@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(initial, list, listState, lastIndex, atTail)

	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
		val value = lastIndex.value
		val target: Int = if (value != null) {
			value
		} else {
			// The initial index is used only at the tail. Otherwise the last item is the target.
			if (initial != null && atTail.value) initial else list.size - 1
		}
		// Clamping keeps a stale index in range. For example, remembered index 10 with 4 items
		// scrolls to 3.
		val index = l1.c_2.n(target, 0, list.size - 1)
		listState.f(index, 0)
	}
}
