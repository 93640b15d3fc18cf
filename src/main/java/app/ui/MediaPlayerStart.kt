/*
 * Builds one MediaSeekHandler with index 1 and passes it to ScrollDispatcher.dispatch, with both
 * middle arguments null.
 */
package app.ui

import android.media.MediaPlayer
import n1.Scope
import ui.scroll.ScrollDispatcher

class MediaPlayerStart(
    private val source: J0.b0_2<Float>,
    private val player: MediaPlayer
) {
    suspend operator fun invoke(scope: Scope) {
        // The cast throws ClassCastException when scope is not an n1.C_2.
        val job2Handler = MediaSeekHandler(scope as n1.C_2, source, player, 1)
        ScrollDispatcher.dispatch(scope, null, null, job2Handler)
    }
}
