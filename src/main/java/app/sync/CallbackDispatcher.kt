package app.sync

import androidx.compose.runtime.MutableState
import im.amika.core.Chain
import im.amika.core.Json
import im.amika.core.LiveUpdate
import im.amika.core.Sealed
import kotlinx.coroutines.launch

/**
 * Callbacks on the controller, chosen by kind. Kind 0 retracts a timed post at the server, kind 1
 * sends a live-location point to a talk, kind 2 marks the own letter of a live share as ended, and
 * kind 3 keeps the value it is given in its state.
 */
class CallbackDispatcher(private val kind: Int, private val target: Any?) : m4.e_2, m4.f_2 {

    /**
     * TRUE when the server dropped the post, FALSE when it had already gone out, null when there
     * is no account or no answer. A sealed post is taken back at the relay its ticket names, by its
     * mid and cancel secret (the ticket is "node key:mid:secret", as the sealed send makes it).
     */
    fun retract(node: String?, id: Long, ticket: String?): Boolean? {
        val chat = target as ChatSync
        val book = chat.book ?: return null
        if (ticket == null) return chat.server.cancelScheduled(id, book.token)
        val (key, mid, secret) = ticket.split(":").takeIf { it.size == 3 } ?: return null
        val reply = chat.askAnon("POST", "sealed/cancel", Sealed.cancelRequest(Chain.unhex(mid), Chain.unhex(secret)), key) ?: return null
        return if (reply.status == 200) Json.INSTANCE.bool(Json.INSTANCE.obj(reply.body), "cancelled") else null
    }

    override fun g(p1: Any?, p2: Any?): Any? {
        val chat = target as ChatSync
        if (kind == 1) {
            // A new point edits the share's letter at the talk, with two more tries.
            chat.scope.launch { editLiveLocation(chat, p1 as Int, p2 as LiveUpdate, 2) }
            return Unit
        }
        val id = p1 as String
        val until = p2 as Long
        for (talk in chat.book?.talks ?: return Unit) {
            for (letter in talk.letters) {
                val point = letter.location ?: continue
                if (letter.id == id && (point.until ?: Long.MAX_VALUE) > until) {
                    letter.location = point.copy(until = until)
                    chat.saveTalk(talk)
                }
            }
        }
        return Unit
    }

    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind == 0) return retract(p1 as String?, (p2 as Number).toLong(), p3 as String?)
        @Suppress("UNCHECKED_CAST")
        (target as MutableState<Any?>).value = p1
        return Unit
    }
}
