package app.ui

import kotlinx.coroutines.CoroutineScope

/** The emoji grid's load effect: reads the catalogue's sections into the board once. */
class StartupRefreshContinuation(private val board: EmojiBoardState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = board.refreshCategories()
}
