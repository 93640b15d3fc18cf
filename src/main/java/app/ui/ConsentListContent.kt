package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import im.amika.core.Store

/**
 * The consent screen's list: each request someone sent, with accept, decline, and decline and
 * block; each request of mine that still waits for an answer, which can be withdrawn; and the way
 * to the blocked users.
 */
class ConsentListContent(
    private val items: List<*>,
    private val details: List<*>,
    private val onAccept: m4.c_2,
    private val onDecline: m4.c_2,
    private val onItemAction: m4.c_2,
    private val onDetailAction: m4.c_2,
    private val onFinish: m4.a_2,
    private val kind: Int,
) : m4.c_2 {
    override fun invoke(p1: Any?): Any? {
        val list = p1 as LazyListScope
        list.items(items) { request(it as Store.Talk) }
        list.items(details) { waiting(it as Store.Talk) }
        list.item {
            TextButton(onClick = { onFinish.b() }) { Text(stringResource(R.string.consent_blocked)) }
        }
        return Unit
    }

    private fun request(talk: Store.Talk) {
        Column {
            Text(TalkNameKt.displayName(talk))
            // The greeting the request came with.
            talk.letters.firstOrNull()?.text?.takeIf { it.isNotEmpty() }?.let { Text(it) }
            Row {
                TextButton(onClick = { onAccept.invoke(talk) }) { Text(stringResource(R.string.answer_accept)) }
                TextButton(onClick = { onDecline.invoke(talk) }) { Text(stringResource(R.string.consent_decline)) }
                TextButton(onClick = { onItemAction.invoke(talk) }) { Text(stringResource(R.string.talk_menu_block)) }
            }
        }
    }

    private fun waiting(talk: Store.Talk) {
        Row {
            Column {
                Text(TalkNameKt.displayName(talk))
                Text(stringResource(R.string.chats_waiting))
            }
            TextButton(onClick = { onDetailAction.invoke(talk) }) { Text(stringResource(R.string.cancel)) }
        }
    }
}
