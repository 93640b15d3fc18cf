package im.amika.core

/* Picks own letters to send again, and marks queued sends to be sealed afresh. */
object Renewal {
    /** Seven days in milliseconds, how far back a letter is still resent */
    const val WINDOW = 604800000L

    /** At most this many letters per resend */
    const val LIMIT = 50

    /** Own letters with mark 1 inside [WINDOW], neither notices nor retracted, carrying text, a file, a pack or a
     * location, and not [busy], in the given order, at most [LIMIT].
     */
    fun resend(letters: List<Store.Letter>, now: Long, busy: (String) -> Boolean = ::neverBusy): List<Store.Letter> {
        val stale = letters.filter {
            it.mine && it.mark == 1 && !it.notice && !it.retracted &&
                it.at >= now - WINDOW &&
                (it.text.isNotEmpty() || it.file != null || it.pack.isNotEmpty() || it.location != null) &&
                !busy(it.id)
        }
        // Filtering comes before take, so the first LIMIT qualifying letters in the given order
        // are kept and the rest wait for a later resend.
        return stale.take(LIMIT)
    }

    /** The default for resend's busy: no letter is being sent. */
    @JvmStatic
    fun neverBusy(id: String): Boolean = false

    enum class Step { NONE, TAKE_BACK, RESEAL }

    /**
     * Flag for reseal every queued send to [uin] that already holds a payload or a server id, and return how many
     * were flagged.
     */
    fun mark(planned: List<Store.Planned>, uin: Int): Int {
        var marked = 0
        for (p in planned) {
            if (p.uin != uin) continue
            // A send with neither payload nor server id has nothing sealed yet and stays
            // unflagged.
            if (p.payload != null || p.serverId != null) {
                p.reseal = true
                marked++
            }
        }
        return marked
    }

    /**
     * What a flagged send needs: nothing when not flagged, a take back when the server holds it, else a reseal.
     */
    fun step(p: Store.Planned): Step = when {
        !p.reseal -> Step.NONE
        // A server id takes precedence, even when a payload is also held.
        p.serverId != null -> Step.TAKE_BACK
        else -> Step.RESEAL
    }

    /** Clear everything a sealed send carries and its reseal flag. */
    fun dropCipher(p: Store.Planned) {
        // The flag is cleared with the cipher fields, so step gives NONE until mark flags the send
        // again.
        p.payload = null
        p.serverId = null
        p.node = null
        p.ticket = null
        p.reseal = false
    }
}
