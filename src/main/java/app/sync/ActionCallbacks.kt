/*
 * Routes callback values into ChatSync by a fixed kind code: each branch casts the value to the
 * type its kind expects and acts on the shared model. Kind 1 returns a message envelope, kinds 4
 * and 5 return Booleans, and the other kinds return Unit.
 */
package app.sync

import im.amika.core.ChainHeadMark
import im.amika.core.Envelope
import im.amika.core.Links
import im.amika.core.Live
import im.amika.core.Store
import notice.Notifier
import java.util.Date

public final class ActionCallbacks(
    private val model: ChatSync,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val why = value as String
            val active = model.activeTalk
            val session = model.callSession
            // The call letter is recorded before activeTalk is cleared below, so it still refers
            // to the talk that ended.
            model.addCallLetter(active, session.isCaller, why, null)
            model.activeTalk?.let { Notifier(model.stuff).cancel(it.uin + 1_000_000) }
            session.hangUp(why)
            model.activeTalk = null
            Unit
        }
        1 -> {
            val item = value as Store.Planned
            val built = item.letter
            // A preview is fetched only when previews are on and the letter has none yet, and the
            // card's fields are written onto the letter itself.
            if (model.me.linkPreviews && built.linkAddress == null) {
                Links.first(built.text)?.let { url ->
                    LinkPreviewFetcher.fetchCard(url)?.let { card ->
                        built.linkAddress = card.address
                        built.linkSite = card.site
                        built.linkTitle = card.title
                        built.linkSummary = card.summary
                    }
                }
            }
            Envelope.message(
                built.text,
                model.getDisplayName(),
                built.id,
                built.replyTo,
                built.replyAuthor,
                built.replyText,
                null,
                null,
                ChatSync.cardOf(built),
                Date(item.deliverAt),
            )
        }
        2 -> {
            model.onFailure(value as Throwable, false)
            Unit
        }
        3 -> {
            model.showMessage(model.getText(value as Int))
            Unit
        }
        // True when the id is in any of the three collections; the checks stop at the first match.
        4 -> model.cachedTalks.containsKey(value as String) || model.inFlight.contains(value) || model.cancelledLetters.contains(value)
        5 -> {
            val uin = value as Int
            val talk = model.book?.talk(uin)
            // False when no book is loaded, the book has no such talk, or the uin is blocked.
            talk != null && !model.getBlocked().contains(uin)
        }
        6 -> {
            model.handler.post(ListUpdateTask(model, 1, value as Live.Word))
            Unit
        }
        else -> {
            model.storage.putString("chain.head.best", ChainHeadMark.INSTANCE.encode(value as Z3.Pair<Long, Long>))
            Unit
        }
    }
}
