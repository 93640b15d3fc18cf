package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun asyncListMapper(items: List<String>): List<Pair<String, Boolean?>> = coroutineScope {
    // Checks run in parallel and results keep input order. One failure cancels the rest.
    items.map { line -> async(Dispatchers.IO) { healthCheck(line) } }.map { it.await() }
}
