/*
 * Fills the buffer with start + count. Implementing suspend (CoroutineScope) -> Unit lets it be
 * passed as a scope-receiving block, and that scope is ignored.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import o0.Buffer

class OffsetDispatch(
    private val buffer: Buffer,
    private val start: Int,
    private val count: Int
) : suspend (CoroutineScope) -> Unit {
    /** As a launched block: fills the buffer. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // For example, start 4 and count 3 fill the buffer with 7.
        buffer.fill(start + count)
    }
}
