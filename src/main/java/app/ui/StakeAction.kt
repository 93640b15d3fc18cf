package app.ui

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The stake sheet's confirm: closes the sheet, marks the stake as running, and runs [onInvite] in
 * [scope]; what it returns (the invite link) goes to [linkState] for the link dialog, a failure's
 * message (or [label]) to [errorState]. The running mark ends either way.
 */
@Suppress("UNUSED_PARAMETER")
class StakeAction(
    private val scope: CoroutineScope,
    private val sheetOpen: J0.b0_2<Any?>,
    private val staking: J0.b0_2<Any?>,
    private val onInvite: Function1<Any?, Any?>,
    context: Context?,
    private val label: String?,
    private val linkState: J0.b0_2<Any?>,
    private val errorState: J0.b0_2<Any?>,
) : m4.a_2 {
    override fun b(): Any {
        sheetOpen.value = false
        staking.value = true
        scope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                linkState.value = (onInvite as suspend () -> Any?).invoke()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorState.value = e.message ?: label
            } finally {
                staking.value = false
            }
        }
        return Unit
    }
}
