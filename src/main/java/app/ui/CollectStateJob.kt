/*
 * Turns the snapshot reads made by RowIndexFinder(store, 1) into a flow and hands each changed
 * value to CollectAction, suspending until cancelled.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import n0.x_2 as PageModel

suspend fun CollectStateJob(store: PageModel, stateFlow: MutableState<Any?>) {
    snapshotFlow(RowIndexFinder(store, 1)).collect(CollectAction(store, 4, stateFlow))
}
