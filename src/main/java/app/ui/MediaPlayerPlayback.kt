package app.ui

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import app.sync.MediaActions
import n1.Scope
import ui.scroll.ScrollRunner

class MediaPlayerPlayback(
    private val source: MutableState<Float>,
    private val player: MediaPlayer
) {
    suspend operator fun invoke(scope: Scope) {
        // Handler and actions share this scope, source and player, and ScrollRunner receives both
        // together.
        val job1Handler = MediaSeekHandler(scope, source, player, 0)
        val actions = MediaActions(scope, source, player, 3)
        ScrollRunner.run(scope, job1Handler, actions)
    }
}
