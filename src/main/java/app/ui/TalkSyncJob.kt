/*
 * Builds a BranchFunction from hub, key, url and the constant 15, and passes it with the given
 * scope to j0.p1_2.d.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.sync.BranchFunction

internal class TalkSyncJob(
    private val hub: a1.h_2,
    private val key: u1.K0_2,
    private val url: MutableState<String?>,
) {
    suspend fun run(scope: n1.C_2) {
        val branch = BranchFunction(hub, key, url, 15)
        j0.p1_2.d(scope, null, null, branch)
    }
}
