package app.sync

import android.content.Context
import im.amika.core.Store
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Plays a voice letter's file for ActionHandler: the file is fetched and opened first when it is
 * not on the device yet; a file that can't be had, or that the player refuses, shows an error in
 * state instead.
 */
class VerifyFileJob(
    private val file: Store.File,
    private val chat: ChatSync,
    private val player: VoiceRecorder,
    private val id: String,
    private val context: Context,
    private val state: compose.MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { verify() }
        return (block as Function1<Continuation<Unit>, Any?>).invoke(completion)
    }

    private suspend fun verify() {
        val bytes = runCatching {
            chat.cacheFile(file)
            chat.decryptFile(file)
        }.getOrNull()
        if (bytes == null || !player.play(id, bytes)) {
            state.value = LocaleHelper.getLocalizedString(context, 2131820633)
        }
    }
}
