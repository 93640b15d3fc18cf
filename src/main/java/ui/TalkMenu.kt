// The talk menu's pieces that ActionTask3 (kind 4) closes and runs: the talk whose menu is shown,
// the sheet chosen from it, and the job that does the sheet's action on the talk.
package ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.sync.ChatSync
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope

/** The talk whose menu is shown, null while none is. */
object TalkMenu {
    @JvmField val shown: MutableState<Store.Talk?> = mutableStateOf(null)
}

/** A sheet opened from the talk menu: its dialog, and the action it does on a talk. */
class TalkSheet(@JvmField val sheet: android.app.Dialog, @JvmField val action: suspend (ChatSync, Store.Talk) -> Unit)

/** Does [sheet]'s action on [talk] through [chatSync]; built with the launch's continuation (null) last. */
class TalkActionJob(
    private val chatSync: ChatSync,
    private val talk: Store.Talk,
    private val sheet: TalkSheet,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.action(chatSync, talk)
}
