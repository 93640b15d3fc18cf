/*
 * Suspend wrapper that runs the model's connection check once and ignores the given scope.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope

public final class ConnectionCheck(
    private val model: ChatSync,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.checkConnection()
    }
}
