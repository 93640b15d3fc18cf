package app.sync

import app.ui.GeoLookupTask
import im.amika.core.Envelope
import im.amika.core.GeoPoint
import im.amika.core.Saved
import im.amika.core.Store

/*
 * Adds a location letter to the talk, lets the locator resolve the point and then sends the letter if it
 * is still in the talk.
 */
internal class ShareLocation(
    private val point: GeoPoint,
    private val talk: Store.Talk,
    private val service: ChatSync,
    private val locator: GeoLookupTask
) {

    suspend fun run() {
        // Nothing is added for an invalid point or a talk that is waiting or not accepted.
        if (!point.isValid || talk.waiting || !talk.accepted) return
        val location = point.copy(address = null, area = null)
        val myId = Envelope.fresh()
        val itMsg = Store.Letter(
            id = myId,
            mine = true,
            at = System.currentTimeMillis(),
            text = "",
            mark = if (Saved.INSTANCE.reachesNetwork(talk.uin)) 0 else 2
        )
        itMsg.location = location
        // Marked in flight before the letter appears in the talk.
        service.inFlight.add(myId)
        talk.letters.add(itMsg)
        talk.seen = talk.letters.size
        service.persist()
        // A failed lookup is ignored and the letter keeps the bare point.
        val resolved = runCatching { locator.lookup(location) }.getOrNull()
        // Only replace the point if the letter still holds the copy it was created with.
        if (resolved != null && itMsg.location === location) {
            itMsg.location = resolved
            service.persist()
        }
        // The letter may have been removed from the talk in the meantime.
        if (talk.letters.toList().none { it === itMsg }) {
            // Cleared so no in-flight mark outlives the removed letter.
            service.inFlight.remove(myId)
            return
        }
        service.sendMessage(talk, itMsg)
    }
}
