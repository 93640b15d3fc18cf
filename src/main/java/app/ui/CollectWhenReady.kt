/*
 * Starts collecting search status while the board is searching, observing snapshot state through
 * snapshotFlow and handing each emission to a Collector that shares one job reference across
 * emissions.
 */
package app.ui

import app.sync.ActionTask2
import collectors.Collector
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import m0.c_2 as ActionSource
import O1.b_2 as ShortcutIconSource
import kotlinx.coroutines.CoroutineScope as Handler

/** The board's effect: runs [CollectWhenReady] in the effect's scope. */
class CollectWhenReady(
    private val observer: ShortcutIconSource,
    private val store: EmojiBoardState,
    private val source: ActionSource,
) : suspend (Handler) -> Unit {
    override suspend fun invoke(handler: Handler) = CollectWhenReady(store, source, observer, handler)
}

private suspend fun CollectWhenReady(
    store: EmojiBoardState,
    source: ActionSource,
    observer: ShortcutIconSource,
    handler: Handler,
) {
    // Nothing is collected when no search is active.
    if (!store.isSearching) return
    val searchJob: Ref.ObjectRef<Any?> = Ref.ObjectRef()
    val statusFlow = snapshotFlow(ActionTask2(source, observer, store))
    // Suspends for as long as the flow runs, so this effect stays active until its scope is
    // cancelled.
    statusFlow.collect(Collector(searchJob, handler, store, 3))
}
