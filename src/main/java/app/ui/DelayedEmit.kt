package app.ui

import kotlinx.coroutines.delay

/** Hands [index] to [emit] after 120 ms; a cancel during the wait drops it. */
class DelayedEmit(private val emit: suspend (Int) -> Unit, private val index: Int) {
    suspend fun run() {
        delay(120L)
        emit(index)
    }
}
