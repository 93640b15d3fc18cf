@file:JvmName("ChatRows")

package app.ui

import androidx.compose.foundation.clickable
import app.sync.ChatSync
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The chat rows' content local, read by the media sheet's actions; nothing is provided by default. */
@JvmField
val content: J0.T0_2<Any?> = J0.T0_2 { null }

/** Runs a send for the talk with this uin in the screen's scope; a talk no longer there gets nothing. */
fun launchForChat(scope: CoroutineScope, chat: ChatSync, uin: Int, send: suspend (Store.Talk) -> Unit): Job =
    scope.launch { chat.findTalk(uin)?.let { send(it) } }

/** An article in a letter; a tap hands it to onOpen. */
@androidx.compose.runtime.Composable
fun renderArticle(article: app.sync.data.Article, layout: ArticleLayout, onOpen: m4.c_2, expanded: Boolean, onLink: m4.c_2,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    androidx.compose.material3.Text("Article", androidx.compose.ui.Modifier.clickable { onOpen.invoke(article) })
}
