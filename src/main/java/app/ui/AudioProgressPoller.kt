/*
 * Once per frame, reports a MediaPlayer's playback fraction to onProgress. The loop has no exit
 * and ends only when its coroutine is cancelled.
 */
package app.ui

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

internal class AudioProgressPoller(
    private val playing: Boolean,
    private val paused: Boolean,
    private val onProgress: (Float) -> Unit,
    private val state: MutableState<MediaPlayer?>,
    private val prepared: MutableState<Boolean>,
) {
    suspend fun run() {
        // The player is read once, so later changes to state.value are not seen by this loop.
        val activePlayer = state.value ?: return
        // Returns without polling unless playing, not paused and prepared all hold.
        if (!playing || paused || !prepared.value) return
        // Report playback progress once per frame
        while (true) {
            withFrameNanos { }
            // A failed read counts as 0, and a zero total skips the report; 30000 of 120000 ms
            // reports 0.25.
            val total = runCatching { activePlayer.duration }.getOrDefault(0)
            val current = runCatching { activePlayer.currentPosition }.getOrDefault(0)
            if (total > 0) onProgress(current.toFloat() / total)
        }
    }
}
