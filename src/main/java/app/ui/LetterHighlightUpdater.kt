/*
 * Counts letters past scrollIndex that are not mine and remembers the first one's index while
 * updates are disabled. Once enabled, it highlights that letter on a timer, then moves scrollIndex
 * to the end and calls onFinished.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import im.amika.core.Store
import kotlinx.coroutines.delay

suspend fun LetterHighlightUpdater(
    letters: List<Store.Letter>,
    onFinished: () -> Unit,
    enabledState: State<Boolean>,
    loadingState: MutableState<Int>,
    pendingIndex: MutableState<Int?>,
    highlighted: MutableState<Boolean>,
    scrollIndex: MutableState<Int>
) {
    if (!enabledState.value) {
        // Letters past the scroll position that are not our own.
        val unseen = letters.drop(scrollIndex.value.coerceIn(0, letters.size))
        val count = unseen.count { !it.mine }
        if (count > 0 && pendingIndex.value == null) {
            // For example, with scrollIndex 2 and only letters[3] not mine, pendingIndex becomes
            // 3.
            pendingIndex.value = scrollIndex.value + unseen.indexOfFirst { !it.mine }
        }
        if (count == 0) {
            scrollIndex.value = letters.size
        }
        loadingState.value = count
        return
    }
    loadingState.value = 0
    if (pendingIndex.value == null) {
        scrollIndex.value = letters.size
        onFinished()
        return
    }
    // The highlight turns on after 1.6 s and clears 520 ms later.
    delay(1600L)
    highlighted.value = true
    delay(520L)
    pendingIndex.value = null
    highlighted.value = false
    scrollIndex.value = letters.size
    onFinished()
}
