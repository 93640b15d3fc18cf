/*
 * Composes the overlay sheets and pickers of a talk screen from shared snapshot state. Global
 * states on TalkPanel can be set from anywhere. Per-talk states are remembered by uin so they
 * reset when the talk changes. Each sheet or picker shows only while its state is non-null, or
 * while loading is true, and the content of each receives the state of the following step: the
 * selected letter's sheet gets planState, the planned list gets scheduledState, and a planned
 * letter's sheet gets resendState. Pickers and the planned-letter sheet close through
 * ResetStateAction bound to their own state.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import app.sync.ChatSync
import app.sync.MessageScheduler
import app.sync.ContinuationLambda
import app.sync.SwitchSupplier
import app.sync.ScheduleAction
import app.sync.TalkStateTask
import im.amika.core.Scheduling
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope

object TalkPanel {
    @JvmField val draftState = mutableStateOf<MessageScheduler?>(null)
    /**
     * Letter whose action sheet is shown; changes between null and non-null also restart the
     * keyboard effect.
     */
    @JvmField val selectedItem = mutableStateOf<LetterItem?>(null)

    @JvmField val expanded = mutableStateOf(false)
    /**
     * Shows the planned-letters sheet while true; Content resets it when this talk has nothing
     * planned and no follow-up sheet or picker is open.
     */
    val loading = mutableStateOf(false)
    @JvmStatic
    fun setLoading(value: Boolean) {
        loading.value = value
    }
    /**
     * Used as a composition key, so changing it discards and recreates the planned-letters sheet
     * with its remembered state.
     */
    @JvmField val planCount = mutableStateOf(0)

    @Composable
    fun Content(
        talk: Store.Talk,
        chat: ChatSync,
        scope: CoroutineScope
    ) {
        val colors = AppColors.current
        // Remembered per chat and talk, so a new task is built only when either changes;
        // SideEffect runs it after every successful composition.
        val clearState: () -> Any? = remember(chat, talk) {
            TalkStateTask(chat, talk, 3)
        }
        SideEffect { clearState() }

        val uin = talk.uin
        val uinEffect: (Any?) -> Any? = remember { ValueMapper(27) }
        // Restarts whenever the talk's uin changes, passing the effect scope to the mapper, whose
        // result must be a DisposableEffectResult or the cast throws.
        DisposableEffect(uin) { uinEffect(this) as DisposableEffectResult }
        // Keyed by uin, so switching talks drops any open picker or planned-letter sheet.
        val planState = remember(uin) { mutableStateOf<LetterItem?>(null) }
        val scheduledState = remember(uin) { mutableStateOf<Store.Planned?>(null) }
        val resendState = remember(uin) { mutableStateOf<Store.Planned?>(null) }

        val controller = LocalSoftwareKeyboardController.current

        val letter = selectedItem.value
        val hasLetter = letter != null
        val keyboardEffect: suspend CoroutineScope.() -> Unit = remember(controller) {
            KeyboardEffect(controller)
        }
        // Restarts when a letter is selected or deselected or the controller changes, hiding the
        // keyboard each time.
        LaunchedEffect(hasLetter, keyboardEffect)

        // The selected letter sheet is only shown while the keyboard is hidden
        val imeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
        // getBottom is in pixels; any nonzero inset counts as the keyboard being shown.
        if (!imeVisible) {
            val value = selectedItem.value

            if (value != null) {
                val title = stringResource(2131820809)
                val onDismiss: () -> Any? = remember { SwitchSupplier(13) }

                TitledSheet(title, onDismiss) {
                    TalkButtonsContent(value, scope, chat, talk, planState, colors).invoke(currentComposer, 0)
                }
            }
        }
        val value = planState.value
        if (value != null) {
            val text = stringResource(2131820927)
            // The picker opens at the time Scheduling suggests for the current moment.
            val suggestion = Scheduling.suggestion(System.currentTimeMillis())
            val onCancel: () -> Any? = remember(planState) {
                ResetStateAction(20, planState)
            }
            // Keyed on the letter as well, so confirming plans the letter now held in planState
            // and not an earlier one.
            val onConfirm: (Long) -> Unit = remember(planState, value, scope, chat, talk) {
                ContinuationLambda(value, scope, planState, chat, talk) as (Long) -> Unit
            }

            ScheduleUi.showDateTimePicker(
                title = text,
                initialAt = suggestion,
                onCancel = onCancel,
                onConfirm = onConfirm
            )
        }

        if (loading.value) {
            val plannedSource = chat.planned
            // Read so that the list is rebuilt when the planned letters change
            plannedSource.revision.value
            @Suppress("UNCHECKED_CAST")
            val list = Scheduling.of(uin, plannedSource.listPlanned() as List<Store.Planned>)

            // Setting loading here writes state during composition; the sheet is still drawn in
            // this pass and disappears on the next recomposition.
            if (list.isEmpty() && scheduledState.value == null && resendState.value == null) {
                setLoading(false)
            }
            key(planCount.value) {
                val title = stringResource(2131820938)

                val onDismiss: () -> Any? = remember { SwitchSupplier(14) }
                TitledSheet(title, onDismiss) {
                    EmptyStateContent(list, colors, scheduledState).g(currentComposer, 0)
                }
            }
        }
        val value2 = scheduledState.value
        if (value2 != null) {
            // take returns the whole text when it is shorter than 60 characters.
            val title = value2.letter.text.take(60)

            val onTap: () -> Any? = remember(scheduledState) {
                ResetStateAction(21, scheduledState)
            }

            TitledSheet(title, onTap) {
                ActionRunnableButtons(scheduledState, scope, chat, value2, resendState, colors).invoke(currentComposer, 0)
            }
        }
        val value3 = resendState.value
        if (value3 != null) {
            val text = stringResource(2131820936)
            // The picker starts at the letter's current delivery time.
            val deliverAt = value3.deliverAt
            val onCancel: () -> Any? = remember(resendState) {
                ResetStateAction(22, resendState)
            }
            // Keyed on the planned letter, so confirming acts on the letter whose picker is open.
            val onConfirm: (Long) -> Unit = remember(resendState, scope, chat, value3) {
                ScheduleAction(scope, resendState, chat, value3)
            }

            ScheduleUi.showDateTimePicker(
                title = text,
                initialAt = deliverAt,
                onCancel = onCancel,
                onConfirm = onConfirm
            )
        }
    }
}

/** A sheet headed by [title] that [onDismiss] closes, holding [content]. */
@Composable
fun TitledSheet(title: String, onDismiss: () -> Any?, content: @Composable () -> Unit) {
    val colors = AppColors.current
    // The value returned by onDismiss is ignored.
    ModalBottomSheet(onDismissRequest = { onDismiss() }) {
        Text(title, Modifier.padding(horizontal = 20.dp, vertical = 10.dp), color = colors.text)
        content()
    }
}

/** Hides the keyboard when a letter's sheet opens or closes. */
class KeyboardEffect(private val controller: SoftwareKeyboardController?) : suspend (CoroutineScope) -> Unit {
    /**
     * Does nothing when no keyboard controller is available.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        controller?.hide()
    }
}
