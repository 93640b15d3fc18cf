package app.ui

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A confirmed revoke on the invite screen (kind 0 a node, kind 1 a device): closes its dialog,
 * then runs [request] with [key] in [scope]; a failure puts its message, or [label], in
 * [errorState].
 */
@Suppress("UNUSED_PARAMETER")
class ConfirmedRequest(
    private val scope: CoroutineScope,
    private val holder: J0.b0_2<Any?>,
    private val request: Function2<Any?, Any?, Any?>,
    private val key: String?,
    context: Context?,
    private val label: String?,
    private val errorState: J0.b0_2<Any?>,
    private val kind: Int,
) : m4.a_2 {
    override fun b(): Any {
        holder.value = null
        scope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                (request as suspend (Any?) -> Any?).invoke(key)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorState.value = e.message ?: label
            }
        }
        return Unit
    }
}
