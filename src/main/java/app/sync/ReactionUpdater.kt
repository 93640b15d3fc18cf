/*
 * Toggles the user's reaction on a letter and queues a chore for the talk that carries the new
 * value.
 */
package app.sync

import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope

class ReactionUpdater(
    private val model: ChatSync,
    private val letter: Store.Letter,
    private val talk: Store.Talk,
    private val reaction: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val previous = letter.myReaction
        // Picking the current reaction again clears it.
        val next = if (previous == reaction) "" else reaction
        letter.myReaction = if (next.isEmpty()) null else next
        // The chore gets an empty string when the reaction is cleared, while the letter itself
        // stores null.
        model.addChore(Store.Chore(talk.uin, 3, letter.id, next))
    }
}
