package app.sync

import android.content.Context
import im.amika.core.Envelope
import im.amika.core.GeoPoint
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A job on one talk that takes one value, launched in the screen's scope. Kind 6 (the map screen's
 * send) sends the picked point once, as a location letter of mine.
 */
class ScopedTalkTask(
    @JvmField val scope: CoroutineScope,
    @JvmField val chat: ChatSync,
    @JvmField val talk: Store.Talk,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : m4.c_2 {
    override fun invoke(p1: Any?): Any? {
        val point = p1 as GeoPoint
        scope.launch(Dispatchers.IO) {
            val live = chat.findTalk(talk.uin) ?: talk
            val letter = Store.Letter(Envelope.fresh(), true, System.currentTimeMillis(), "", 0)
            letter.location = point
            live.letters.add(letter)
            live.seen = live.letters.size
            chat.persist()
            chat.sendLetter(live, letter)
        }
        return Unit
    }
}
