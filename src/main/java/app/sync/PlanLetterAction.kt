package app.sync

import androidx.compose.runtime.MutableState
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope

/**
 * The new time picked for a planned letter: the picker closes and the letter is planned again for
 * that time (ResendPlanned, off the main thread).
 */
class ScheduleAction(
    private val scope: CoroutineScope,
    private val resendState: MutableState<Store.Planned?>,
    private val chat: ChatSync,
    private val planned: Store.Planned,
) : (Long) -> Unit {
    override fun invoke(at: Long) {
        resendState.value = null
        w4.x_2.r(scope, w4.F_2.b, 0, ResendPlanned(chat, planned.id, at, null), 2)
    }
}
