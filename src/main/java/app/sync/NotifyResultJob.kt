/*
 * Forwards messages to contacts off the main thread and reports success. PrepareForward runs on
 * the IO dispatcher, and forwardStatus is set to a localized string back in the caller's context
 * only when it returns true. On false the status is left unchanged.
 */
package app.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import im.amika.R
import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotifyResultJob(
    private val host: ChatSync,
    private val messages: List<Store.Letter>,
    private val talk: Store.Talk,
    private val contacts: List<Store.Talk>,
    private val text: String,
    private val context: Context,
    private val forwardStatus: MutableState<String?>
) {
    suspend fun run() {
        val ok = withContext(Dispatchers.IO) { PrepareForward(host, talk, messages, contacts, text).run() }
        if (ok) {
            forwardStatus.value = LocaleHelper.getLocalizedString(context, R.string.msg_67)
        }
    }
}
