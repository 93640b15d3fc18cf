/*
 * Hands a non-empty input value to t3_2.b with onSend, then empties the input.
 */
package app.sync

import G0.t3_2
import J0.b0_2

class SendDraftJob(
    private val onSend: t3_2,
    private val input: b0_2<String>,
) {
    suspend fun run() {
        if (input.value.isNotEmpty()) {
            t3_2.b(onSend, input.value)
            input.value = ""
        }
    }
}
