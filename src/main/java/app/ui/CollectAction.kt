package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The list collectors, one class for every kind. Kind 4 takes each change of the list's position
 * (RowIndexFinder kind 1) and writes into state the media row now under the tabs (RowIndexFinder
 * kind 0), or null when there is none.
 */
class CollectAction(
    private val list: n0.x_2,
    private val kind: Int,
    private val state: MutableState<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = RowIndexFinder(list, 0).invoke()
    }
}
