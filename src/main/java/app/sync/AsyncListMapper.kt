/*
 * Runs one IO-dispatched job per input line concurrently and returns each line paired with its
 * result, in input order.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun asyncListMapper(items: List<String>): List<Pair<String, Long?>> = coroutineScope {
    items.map { line -> async(Dispatchers.IO) { (HealthCheck(line, null).l(Unit) as Z3.h_2<*, *>).let { Pair(line, it.b as Long?) } } }.map { it.await() }
}
