package app.ui

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

/**
 * An invite card's menu: a chat item hands the invite to [onChat]; while the invite can still be
 * cancelled, a cancel item opens its confirm dialog. Each item closes the menu first.
 */
@Suppress("UNUSED_PARAMETER")
class InviteMenuContent(
    private val onChat: Function1<Any?, Any?>,
    private val invite: Any?,
    private val cancellable: Boolean,
    private val colors: AppColors,
    private val menuOpen: MutableState<Any?>,
    private val confirmOpen: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        DropdownMenuItem(text = { Text("Chat") }, onClick = { menuOpen.value = false; onChat(invite) })
        if (cancellable) {
            val cancelLabel = stringResource(2131821519)
            DropdownMenuItem(text = { Text(cancelLabel, color = colors.error) }, onClick = { menuOpen.value = false; confirmOpen.value = true })
        }
        return Unit
    }
}
