/*
 * Stores the new text and timestamp. When animation applies, it marks the ranges of new words
 * outside a longest common subsequence with the old words and publishes them to diffFlow. The
 * animator then snaps to 1, holds 500 ms and eases to 0 over 1100 ms.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.tween
import g0.e_2
import kotlinx.coroutines.delay

private class WordDiffUpdater(
    private val animate: Boolean,
    private val timestamp: Long,
    private val text: String,
    private val animator: e_2,
    private val textFlow: MutableState<String>,
    private val timestampFlow: MutableState<Long>,
    private val diffFlow: MutableState<List<IntRange>>
) {
    suspend fun run() {
        val prev = textFlow.value
        // Computed before the writes below, while prev and timestampFlow still hold the old
        // values; a zero timestamp never animates.
        val shouldAnimate = animate && timestamp != 0L && timestamp != timestampFlow.value && prev != text
        textFlow.value = text
        timestampFlow.value = timestamp
        if (!shouldAnimate) return

        val regex = Regex("\\S+")
        val oldToks = regex.findAll(prev).map { it.value }.toList()
        // Old tokens keep only their text; new tokens also keep the character range that gets
        // highlighted.
        val newToks = regex.findAll(text).map { it.value to it.range }.toList()

        // A table that is too large, for example 500 old by 400 new tokens (200,000 cells), yields
        // no ranges.
        val diff: List<IntRange> = when {
            newToks.isEmpty() -> emptyList()
            oldToks.isEmpty() -> newToks.map { it.second }
            // LCS table kept on budget: 160k cells max
            oldToks.size.toLong() * newToks.size <= 160_000L -> {
                val n = oldToks.size
                val m = newToks.size
                // dp[i][j] is the LCS length of the old tokens from i and the new tokens from j;
                // the extra row and column stay 0.
                val dp = Array(n + 1) { IntArray(m + 1) }
                var i = n - 1
                while (i >= 0) {
                    var j = m - 1
                    while (j >= 0) {
                        dp[i][j] = if (oldToks[i] == newToks[j].first) dp[i + 1][j + 1] + 1
                            else maxOf(dp[i + 1][j], dp[i][j + 1])
                        j--
                    }
                    i--
                }
                val results = ArrayList<IntRange>()
                var ni = 0
                var oi = 0
                // Matches advance both lists. A new token is marked when the old tokens are used
                // up or skipping it keeps the longer LCS. For old "a b" and new "a c b", only "c"
                // is marked.
                while (ni < m) {
                    if (oi < n && oldToks[oi] == newToks[ni].first) {
                        oi++
                        ni++
                    } else if (oi < n && dp[oi + 1][ni] >= dp[oi][ni + 1]) {
                        oi++
                    } else {
                        results.add(newToks[ni].second)
                        ni++
                    }
                }
                results
            }
            else -> emptyList()
        }
        diffFlow.value = diff
        if (diffFlow.value.isEmpty()) return

        animator.snapTo(1f)
        delay(500)
        animator.animateTo(0f, tween<Float>(1100))
        // The ranges are cleared only after the call to animateTo returns.
        diffFlow.value = emptyList()
    }
}
