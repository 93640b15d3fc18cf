package app.sync

import android.content.Context
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope

/**
 * A job on one talk that takes one value, launched in the screen's scope: UiCallback's own kinds
 * (kind 6, the map screen's send, closes the map and shares the picked point with its address).
 */
class ScopedTalkTask(scope: CoroutineScope, chat: ChatSync, talk: Store.Talk, context: Context, kind: Int) :
    m4.c_2 by UiCallback(scope, chat, talk, context, kind)
