/*
 * Shares a location as a new outgoing letter. Invalid points are skipped silently, as are talks
 * that are waiting, not accepted or unreachable. Otherwise the point is stamped with an expiry,
 * appended to the talk, persisted, posted for follow-up and sent.
 */
package app.sync

import im.amika.core.Envelope
import im.amika.core.GeoPoint
import im.amika.core.Saved
import im.amika.core.Store

class SendLetterJob(
    private val ttlMillis: Long,
    private val host: ChatSync,
    private val location: GeoPoint,
    private val talk: Store.Talk,
    private val silent: Boolean
) {
    fun run() {
        if (!location.isValid) return
        if (talk.waiting || !talk.accepted || !Saved.INSTANCE.reachesNetwork(talk.uin)) return
        val now = System.currentTimeMillis()
        // The shared location expires after at most 8 h 5 min.
        val expiresAt = minOf(ttlMillis, 8 * 3600_000L + 5 * 60_000L) + now
        val stated = location.copy(
            until = expiresAt,
            foregroundOnly = if (silent) null else true,
            at = now
        )
        val m = Store.Letter(Envelope.fresh(), true, now, "", 0)
        m.location = stated
        // seen moves to the new size, so the new letter counts as seen.
        host.inFlight.add(m.id); talk.letters.add(m); talk.seen = talk.letters.size; host.persist()
        host.mainHandler.post(PostLetterTask(host, m, talk, expiresAt, stated, silent))
        host.sendMessage(talk, m)
    }
}
