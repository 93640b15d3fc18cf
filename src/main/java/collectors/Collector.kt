package collectors

import app.ui.EmojiBoardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The emoji board's collectors, one class for every kind. Kind 3 takes the keyboard's bottom inset
 * with whether it is open (ActionTask2 kind 13): each value drops the job the last one started, and
 * an open keyboard with a height starts one in scope that records that height as the board's, so
 * only the height the keyboard settles at is kept.
 */
class Collector(
    private val job: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val board: EmojiBoardState,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val pair = value as Z3.h_2<*, *>
        val inset = pair.a as Int
        val open = pair.b as Boolean
        (job.element as Job?)?.cancel()
        job.element = if (open && inset > 0) scope.launch { board.setKeyboardType(inset) } else null
    }
}
