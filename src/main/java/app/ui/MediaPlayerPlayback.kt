/*
 * Builds a MediaSeekHandler with index 0 and a MediaActions with index 3 over the same node,
 * source and player, then hands both to ScrollRunner.run in the scope.
 */
package app.ui

import android.media.MediaPlayer
import app.sync.MediaActions
import n1.Scope
import ui.scroll.ScrollRunner

class MediaPlayerPlayback(
    private val source: J0.b0_2<Float>,
    private val player: MediaPlayer
) {
    suspend operator fun invoke(scope: Scope) {
        // The cast throws ClassCastException when scope is not an n1.C_2.
        val node = scope as n1.C_2
        val job1Handler = MediaSeekHandler(node, source, player, 0)
        val actions = MediaActions(node, source, player, 3)
        ScrollRunner.run(scope, job1Handler, actions)
    }
}
