package app.ui

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The node section's confirm: closes its dialog, marks the node as working, and runs [onCancel] in
 * [scope]; a failure's message (or [label]) goes to [failure], which keeps its alert shown. The
 * working mark ends either way.
 */
@Suppress("UNUSED_PARAMETER")
class FinalityAction(
    private val scope: CoroutineScope,
    private val dialog: J0.b0_2<Any?>,
    private val working: J0.b0_2<Any?>,
    private val onCancel: Function1<Any?, Any?>,
    context: Context?,
    private val label: String?,
    private val failure: J0.b0_2<Any?>,
) : m4.a_2 {
    override fun b(): Any {
        dialog.value = false
        working.value = true
        scope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                (onCancel as suspend () -> Any?).invoke()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure.value = e.message ?: label
            } finally {
                working.value = false
            }
        }
        return Unit
    }
}
