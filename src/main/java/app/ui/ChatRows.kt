@file:JvmName("ChatRows")
@file:JvmMultifileClass

package app.ui

import app.sync.ChatSync
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a send for the talk with this uin in the screen's scope; a talk no longer there gets nothing. */
fun launchForChat(scope: CoroutineScope, chat: ChatSync, uin: Int, send: suspend (Store.Talk) -> Unit): Job =
    scope.launch { chat.findTalk(uin)?.let { send(it) } }
