/*
 * Sends a typed letter in a talk. Text that is empty after trimming, and talks that are waiting or
 * not accepted, are ignored. Talks that do not reach the network get a local letter with mark 2
 * and nothing is sent. Otherwise the letter is stored with mark 0, its id is put in flight, an
 * optional link preview is attached, and the letter is encoded and delivered, moving to mark 1 on
 * success.
 */
package app.sync

import app.ui.LetterText
import im.amika.core.Envelope
import im.amika.core.Links
import im.amika.core.Saved
import im.amika.core.Store

internal suspend fun letterComposeCoroutine(text: String, talk: Store.Talk, replyingTo: Store.Letter?, sync: ChatSync, silentSend: Boolean) {
    val body = text.trim()
    if (body.isEmpty()) return
    // Talks still waiting or not yet accepted take no new letters.
    if (talk.waiting || !talk.accepted) return
    if (!Saved.INSTANCE.reachesNetwork(talk.uin)) {
        val draft = Store.Letter(
            id = Envelope.fresh(), mine = true, at = System.currentTimeMillis(),
            text = body, mark = 2,
            replyTo = replyingTo?.id,
            replyAuthor = replyingTo?.let { if (it.mine) sync.getDisplayName() else talk.name },
            replyText = replyingTo?.let { it.text.ifEmpty { LetterText.describeFile(sync.context, it.file) }.take(120) },
        )
        talk.letters.add(draft)
        // Setting seen to the letter count marks every letter as read, the new one included.
        talk.seen = talk.letters.size
        sync.persist()
        return
    }

    val id = Envelope.fresh()
    
    // Who the replied-to letter belongs to: our own name if it was ours, else the talk's.
    val replyBookName = if (replyingTo != null) {
        if (replyingTo.mine) sync.getDisplayName() else talk.name
    } else null

    // Snapshot of the replied-to text, cut to 120 characters.
    val replySnapshot = replyingTo?.let { 
        (it.text.ifEmpty { 
            LetterText.describeFile(sync.context, it.file) 
        }).take(120) 
    }

    val sent = Store.Letter(
        id = id, mine = true, at = System.currentTimeMillis(), text = body, mark = 0,
        replyTo = replyingTo?.id, 
        replyAuthor = replyBookName,
        replyText = replySnapshot
    )
    sent.silent = silentSend
    talk.letters.add(sent)
    talk.seen = talk.letters.size
    // The id stays in inFlight until the finally block, even if the preview fetch or delivery
    // throws.
    sync.inFlight.add(id)
    val notChallengeInFlight = id
    
    // Persisting before any network work keeps the mark-0 letter on disk if the later steps fail.
    sync.persist()
    
    try {
        // Build a preview card for the first link, if that is switched on.
        if (sync.settings().linkPreviews) {
            Links.first(body)?.let { url ->
                LinkPreviewFetcher.fetchCard(url)?.let { card ->
                    sent.linkAddress = card.address
                    sent.linkSite = card.site
                    sent.linkTitle = card.title
                    sent.linkSummary = card.summary
                    sync.persist()
                }
            }
        }
        val plain = Envelope.message(
            text = body, bookName = sync.getDisplayName(), id = id,
            replyToId = replyingTo?.id, 
            replyToBookName = replyBookName, 
            replyToText = replySnapshot,
            link = ChatSync.cardOf(sent),
        )
        // A cancellation recorded while the preview or encoding ran drops the letter instead of
        // delivering it.
        if (notChallengeInFlight in sync.cancelledLetters) {
            sync.dropLetter(talk, sent)
        } else if (sync.deliverMessage(talk, "message", plain, false, silent = silentSend)) { 
            sync.cancelledLetters.remove(id)
            sent.mark = 1
            sync.persist() 
        }
    } finally {
        sync.inFlight.remove(notChallengeInFlight)
    }
}
