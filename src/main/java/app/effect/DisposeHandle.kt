package app.effect

import androidx.compose.runtime.DisposableEffectResult
import app.sync.ServerCallAdapter
import app.sync.SwitchSupplier
import app.sync.VoiceRecorder
import app.ui.PdfPageRenderer
import app.ui.TalkRenderer
import kotlinx.coroutines.runBlocking

/**
 * What an effect undoes when it leaves, by kind: 4 closes a document's page renderer; 7 takes down
 * what a talk's screen set for playing its voice letters in a row (its talk, scope and rules) and
 * the recorder's finish callback, so the shared renderer is back at its defaults.
 */
class DisposeHandle(val kind: Int, val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            4 -> runBlocking { (target as PdfPageRenderer).close() }
            else -> {
                (target as VoiceRecorder).onFinished = null
                TalkRenderer.talk = null
                TalkRenderer.scope = null
                TalkRenderer.voiceRule = SwitchSupplier(21)
                TalkRenderer.circleRule = SwitchSupplier(21)
                TalkRenderer.moveRule = ServerCallAdapter(7)
            }
        }
    }
}
