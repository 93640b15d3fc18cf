package app.sync

import im.amika.core.Store

/** A finished voice recording goes to the talk as a voice letter with its length and waveform. */
class SendVoiceJob(
    private val app: ChatSync,
    private val talk: Store.Talk,
    private val audio: AudioSample,
) {
    suspend fun run() {
        app.sendImage(talk, audio.data, null, "voice", "voice.m4a", vidRatio = audio.time, extra = audio.extra)
    }
}
