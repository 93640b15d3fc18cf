/*
 * Sends an auth-accept envelope with the display name. Only if trySend succeeds does it mark the
 * talk accepted, watch it live, persist and send the profile.
 */
package app.sync

import im.amika.core.Envelope
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope

public final class AuthAcceptSender(
    private val model: ChatSync,
    private val talk: Store.Talk,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val body = Envelope.authAccept(model.getDisplayName())
        if (model.trySend(talk, "auth_accept", body)) {
            talk.accepted = true
            model.live.watch(listOf(talk.uin))
            model.persist()
            model.sendProfile(talk)
        }
    }
}
