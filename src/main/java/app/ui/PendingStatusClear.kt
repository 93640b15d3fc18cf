package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import n0.x_2

internal class PendingStatusClear(
    private val store: x_2,
    private val statusFlow: MutableState<String?>,
    private val enabledFlow: MutableState<Boolean>
) {
    /**
     * Returns without waiting when there is no status or enabledFlow is false.
     */
    suspend fun run() {
        val status = statusFlow.value
        if (status == null || !enabledFlow.value) return
        delay(150)
        var waited = 0
        // poll in 50 ms steps, 4 s at most, while the list state still reports it
        while (store.i.c() && waited < 4000) {
            delay(50)
            waited += 50
        }
        // The total wait is 150 ms, up to 4000 ms of polling, then 1400 ms, so at most 5.55 s.
        delay(1400)
        // clear only if the status was not replaced in the meantime
        if (statusFlow.value == status) statusFlow.value = null
    }
}
