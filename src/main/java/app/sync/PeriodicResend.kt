/*
 * After a three-second wait, calls sendOrQueue for the talk every three seconds with no end of its
 * own; only cancelling the coroutine stops it.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

public final class PeriodicResend(
    private val model: ChatSync,
    private val talkUin: Int,
    private val tag: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(3_000L)
        while (true) {
            model.sendOrQueue(talkUin, true, tag)
            delay(3_000L)
        }
    }
}
