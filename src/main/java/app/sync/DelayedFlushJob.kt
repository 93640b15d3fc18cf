package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The planned letters' wake-up: waits until [at] (epoch ms), then sends what has come due. */
class DelayedFlushJob(private val at: Any?, private val scheduler: MessageScheduler, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(((at as Number).toLong() - System.currentTimeMillis()).coerceAtLeast(0L))
        scheduler.flushDue()
    }
}
