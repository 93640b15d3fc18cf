/*
 * If presence is old and gets rotated, it posts an ActionRunner and resends talks. It then
 * refreshes pass keys and sweeps chains, and a failure in one does not stop the other.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope

class PresenceRefresh(
    private val model: ChatSync,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val presence = model.getPresence()
        if (presence != null && presence.rotateIfOld()) {
            model.handler.post(ActionRunner(model, 25))
            model.resendTalks()
        }
        runCatching { model.refreshPassKeys() }
        runCatching { model.sweepChains() }
    }
}
