/*
 * Each call fills the held buffer with the value 0.
 */
package app.ui

import o0.Buffer

class DelayedBufferCall(
    private val buffer: Buffer
) {
    suspend operator fun invoke() {
        buffer.fill(0)
    }
}
