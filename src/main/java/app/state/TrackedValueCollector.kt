package app.state

import app.ui.EmojiBoardState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The emoji board's tracked-value collectors, one class for every kind. Kind 3 follows the
 * keyboard's bottom inset while the keyboard is open, from the value last seen (last.a): a rising
 * inset is the keyboard's height, recorded as the board's; an inset that falls back to 0 means the
 * keyboard has closed.
 */
class TrackedValueCollector(
    private val last: n4.s_2,
    private val kind: Int,
    private val board: EmojiBoardState,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val inset = value as Int
        val before = last.a as Int? ?: 0
        last.a = inset
        if (inset > before) {
            board.setKeyboardType(inset)
        } else if (inset == 0 && before > 0) {
            board.keyboardOpenState.value = false
        }
    }
}
