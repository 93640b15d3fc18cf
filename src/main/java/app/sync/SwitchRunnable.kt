package app.sync

import java.io.File

/**
 * Work handed on with a value, by kind: 4 puts a vouch code just issued at the head of the codes
 * the account shows; 8 follows a voice playback on its own thread, posting the played fraction
 * about every 50 ms, and removes the voice file once another id plays or playback stops.
 */
internal class SwitchRunnable(private val owner: Any, private val kind: Int, private val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val codes = (owner as ChatSync).filters as androidx.compose.runtime.MutableState<List<Any?>>
                codes.value = listOf(value) + codes.value
            }
            else -> followPlayback(owner as VoiceRecorder, value as File)
        }
    }

    private fun followPlayback(voice: VoiceRecorder, file: File) {
        val id = voice.currentPlayingId() ?: return
        try {
            while (voice.currentPlayingId() == id) {
                val player = voice.player
                // While the player is swapped for a new route, its position is not read.
                if (player != null && !voice.busy) {
                    runCatching {
                        val duration = player.duration
                        if (duration > 0) {
                            val level = (player.currentPosition.toFloat() / duration).coerceIn(0f, 1f)
                            voice.handler.post { if (voice.currentPlayingId() == id) voice.playbackLevel.value = level }
                        }
                    }
                }
                Thread.sleep(50L)
            }
        } catch (_: InterruptedException) {
        }
        if (voice.currentPlayingId() != id) file.delete()
    }
}
