package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures
import app.sync.Account
import app.sync.ActionTask3
import app.sync.PasscodeController
import app.sync.Unlock
import kotlinx.coroutines.launch

// The passcode screens. Java names them PasscodeScreens or Dialogs (one class: PasscodeScreens
// adds the settings section Dialogs lacks), and the lambdas below are the parts Dialogs builds.

abstract class PasscodeScreens : Dialogs() {
    companion object {
        /**
         * The passcode section of the settings: while a change is under way (set, change or turn
         * off, chosen in the list) its flow, which clears the choice when done or backed out of;
         * otherwise the list.
         */
        @JvmStatic
        fun PasscodeContent(controller: PasscodeController, composer: J0.p_2, changed: Int) {
            val mode = controller.recordState.value
            if (mode != null) {
                ComposeSlotContent(mode, 0, controller).g(composer, 1)
            } else {
                Dialogs.ErrorContent(controller, composer, 0)
            }
        }

        /**
         * A passcode screen's frame: its title (tapped: a press felt, then onClick, when enabled),
         * subtitle and content, the entry field while visible (hint until typed, each edit to
         * onChange), the selected switch (to onSelect) and the trailing content.
         */
        @JvmStatic
        @Composable
        fun PasscodeScaffold(title: String, subtitle: String?, enabled: Boolean, iconRes: Int, hint: String?, onChange: Function1<String, *>,
                             maxLines: Int, visible: Boolean, selected: Boolean, onClick: Function0<*>, haptics: B.d_2?,
                             onSelect: Function1<Boolean, *>, content: Function2<Composer, Int, *>, trailing: Function2<Composer, Int, *>?,
                             composer: J0.p_2, changed: Int, changed1: Int, defaults: Int) {
            Column {
                Text(title, if (enabled) Modifier.clickable { haptics?.e(); onClick() } else Modifier)
                if (subtitle != null) Text(subtitle)
                content(composer, 0)
                if (visible) {
                    val typed = remember { mutableStateOf("") }
                    if (typed.value.isEmpty() && hint != null) Text(hint)
                    BasicTextField(value = typed.value, onValueChange = { typed.value = it; onChange(it) }, maxLines = maxLines)
                }
                Switch(selected, { onSelect(it) })
                trailing?.invoke(composer, 0)
            }
        }
    }
}

/** The lock with a capped font scale: the unlock keypad at rest, the other passcode screens by name. */
class ScaledContent(val controller: PasscodeController, val scope: Boolean) : m4.e_2 {
    override fun g(p1: Any?, p2: Any?): Any? {
        val composer = p1 as J0.p_2
        if (controller.screenState.value == Unlock) {
            Dialogs.ThrottledContent(controller, composer, 0)
        } else {
            Dialogs.WordListContent(controller, composer, 0)
        }
        return Unit
    }
}

/**
 * Under a new passcode's first entry: switches between four and six digits, clearing what was
 * typed. Once the first entry is made the length is fixed, so the switch goes.
 */
class PasscodeEntryFooter(
    val feedback: B.d_2?,
    val firstEntry: J0.b0_2<*>,
    val digits: J0.f0_2,
    val pin: J0.b0_2<*>,
    val showNoMatch: J0.b0_2<*>,
) : m4.e_2 {
    override fun g(p1: Any?, p2: Any?): Any? {
        val composer = p1 as J0.p_2
        if (firstEntry.value == null) {
            val label = N4.l_2.w(if (digits.h() == 4) R.string.passcode_use_six_digits else R.string.passcode_use_four_digits, composer)
            Dialogs.Caption(label, 0L, ActionTask3(feedback, digits, pin, showNoMatch, 5), composer, 0, 2)
        }
        return Unit
    }
}

/**
 * The current passcode, typed to change or turn it off: checked off the main thread; the flow
 * goes on (a new passcode, or off) when it matches, and shakes when it does not.
 */
class PasscodeVerify(
    val scope: kotlinx.coroutines.CoroutineScope,
    val busy: J0.b0_2<Boolean>,
    val controller: PasscodeController,
    val action: Account,
    val onDone: m4.a_2,
    val pin: J0.b0_2<String>,
    val needDisable: J0.b0_2<Boolean>,
    val showNoMatch: J0.b0_2<Boolean>,
    val attempts: J0.f0_2,
) : m4.c_2 {
    override fun invoke(p1: Any?): Any? {
        val typed = p1 as String
        busy.value = true
        scope.launch {
            passcodeAttemptHandler(controller, typed, action, { onDone.b() }, busy, pin, needDisable, showNoMatch, attempts)
        }
        return Unit
    }
}

/** A new passcode, entered twice: stored, then the flow is done. */
class SetPasscodeSubmit(val controller: PasscodeController, val onDone: m4.a_2, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (String) -> Unit {
    override suspend fun invoke(pin: String) = CacheInvalidator(pin, controller) { onDone.b() }
}

/** Shakes the dots sideways each time [shakes] grows past zero; the offset ends at rest. */
class PinShakeEffect(val shakes: Int, val offset: g0.e_2, completion: kotlin.coroutines.Continuation<*>?) : m4.e_2 {
    private val block: suspend (Any?) -> Unit = {
        if (shakes > 0) {
            offset.b(0f, null)
            offset.c(1f, null, null, null, null, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? = (block as (Any?, Any?) -> Any?)(p1, p2)
}

/** Takes every tap on the lock, so nothing behind it is reached. */
class ConsumeTouches(val kind: Int, completion: kotlin.coroutines.Continuation<*>?) : m4.e_2 {
    private val block: suspend (Any?) -> Unit = { scope -> (scope as PointerInputScope).detectTapGestures { } }

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? = (block as (Any?, Any?) -> Any?)(p1, p2)
}

// Restart blocks: a composable called again with what it was given.

class ControllerRestart(val controller: PasscodeController, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = J0.d_2.d0(changed or 1)
        val c = composer as J0.p_2
        when (kind) {
            0 -> Dialogs.RecoveryWordsContent(controller, c, flags)
            1 -> Dialogs.ThrottledContent(controller, c, flags)
            2 -> Dialogs.ErrorContent(controller, c, flags)
            3 -> Dialogs.WordListContent(controller, c, flags)
            else -> Dialogs.RecoveryContent(controller, c, flags)
        }
    }
}

class PasscodeDialogRestart(
    val title: String, val message: String, val confirmLabel: String, val onConfirm: m4.a_2,
    val onCancel: B.d_2?, val onChange: Function2<Any?, Any?, Any?>, val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        Dialogs.PasscodeDialog(title, message, confirmLabel, onConfirm, onCancel, onChange, composer as J0.p_2, J0.d_2.d0(changed or 1))
}

class ConfirmDialogRestart(
    val title: String?, val message: String?, val alert: Boolean, val digits: Int, val pin: String,
    val onPinChange: m4.c_2, val shakeProgress: Int, val disabled: Boolean, val showBiometric: Boolean,
    val onBiometric: m4.a_2, val feedback: B.d_2?, val onEntry: m4.c_2, val actions: Function2<*, *, *>?, val footer: Function2<*, *, *>?,
    val changed: Int, val changed1: Int, val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        Dialogs.ConfirmDialog(title, message, alert, digits, pin, onPinChange, shakeProgress, disabled, showBiometric, onBiometric,
            feedback, onEntry, actions, footer, composer as J0.p_2, J0.d_2.d0(changed or 1), J0.d_2.d0(changed1), defaults)
}
