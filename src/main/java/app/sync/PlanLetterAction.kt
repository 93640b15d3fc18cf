package app.sync

import androidx.compose.runtime.MutableState
import app.ui.LetterItem
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope

/**
 * The time picked for a letter to go later: the picker closes, the bar lets go of the letter, and
 * the letter is planned for that time (ScheduleLetterJob, off the main thread).
 */
class PlanLetterAction(
    private val item: LetterItem,
    private val scope: CoroutineScope,
    private val planState: MutableState<LetterItem?>,
    private val chat: ChatSync,
    private val talk: Store.Talk,
) : (Long) -> Unit {
    override fun invoke(at: Long) {
        planState.value = null
        item.onClear.invoke()
        w4.x_2.r(scope, w4.F_2.b, 0, ScheduleLetterJob(item.text, talk, item.letter, chat, at, null), 2)
    }
}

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
