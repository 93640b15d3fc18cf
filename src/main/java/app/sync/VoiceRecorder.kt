/*
 * Records voice clips to cache files with MediaRecorder and plays voice data with MediaPlayer,
 * exposing progress through Compose states. Playback keeps at most one player: play calls
 * stopPlayback first, and the completion callback ignores any player that was replaced. While a
 * clip plays, the proximity controller holds the ear wake lock. stopPlayback releases it, clears
 * the playback states and turns the speakerphone off. Playback speed is kept in shared preferences
 * and applied to each new player.
 */
package app.sync

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import im.amika.MainActivity
import java.io.File

/** Records voice messages and plays them back. */
class VoiceRecorder(
    @JvmField val activity: MainActivity
) {
    @JvmField val recordingState = mutableStateOf(false)
    @JvmField var recorder: MediaRecorder? = null
    @JvmField var recordingFile: File? = null
    @JvmField val chunks = ArrayList<Byte>()
    @JvmField val durationState = mutableStateOf(0.0)
    @JvmField val audioDataState = mutableStateOf(ByteArray(0))
    @JvmField var recordStartNanos: Long = 0
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val playingId = mutableStateOf<String?>(null)
    @JvmField val playbackLevel = mutableStateOf(0f)
    @JvmField val prefs = activity.getSharedPreferences("amika", 0)
    /**
     * Read from the "amika" preferences under voiceSpeed, with 1f as the default.
     */
    @JvmField val playbackSpeed = mutableStateOf(prefs.getFloat("voiceSpeed", 1f))
    @JvmField val speakerphoneState = mutableStateOf(false)
    @JvmField val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Created on the first successful recording start.
     */
    @JvmField val recorderLazy = lazy { AudioRouter(audioManager) }
    @JvmField val proximity = ProximityController(activity)
    @JvmField var player: MediaPlayer? = null
    @JvmField var audioData: ByteArray? = null
    @JvmField @Volatile var busy = false
    /**
     * Invoked with the id of the clip whose playback completed.
     */
    @JvmField var onFinished: ((String) -> Any?)? = null

    init {
        (activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager).getDefaultSensor(Sensor.TYPE_PROXIMITY)
    }

    fun onPlaybackCompleted(mp: MediaPlayer) {
        // Ignores completion events from a player that was already replaced or stopped.
        if (player !== mp) return
        // Read before stopPlayback clears playingId.
        val finished = currentPlayingId()
        stopPlayback()
        finished?.let { onFinished?.invoke(it) }
    }

    fun currentPlayingId(): String? = playingId.value

    fun speed(): Float = playbackSpeed.value

    /** Stores the playback speed and applies it to the running player. */
    fun setSpeed(speed: Float) {
        playbackSpeed.value = speed
        prefs.edit().putFloat("voiceSpeed", speed).apply()
        // Without a player only the stored speed changes, and the next play reads it.
        val mp = player ?: return
        try {
            // A paused player keeps its old speed, and any error here is ignored.
            if (mp.isPlaying) {
                mp.playbackParams = mp.playbackParams.setSpeed(speed)
            }
        } catch (_: Throwable) {}
    }

    /** Writes the audio to a cache file and starts playing it; returns false if playback could not start. */
    fun play(id: String, data: ByteArray): Boolean {
        // Stops any earlier clip first, so only one player and one proximity hold exist at a time.
        stopPlayback()
        // The file is named by id, so playing the same id again overwrites it.
        val file = File(activity.cacheDir, "play-$id.m4a")
        var created: MediaPlayer? = null
        val result = runCatching {
            file.writeBytes(data)
            val mp = MediaPlayer()
            // Kept outside the block so that a player which fails during setup can still be
            // released.
            created = mp
            mp.setDataSource(file.absolutePath)
            mp.prepare()
            mp.setOnCompletionListener(CompletionLambda(1, this))
            mp.playbackParams = mp.playbackParams.setSpeed(speed())
            mp.start()
            mp
        }
        val mp = result.getOrNull()
        // State is set only after start succeeds, so on failure playingId stays null.
        if (mp != null) {
            audioData = data
            player = mp
            playingId.value = id
            proximity.acquire(PlaybackLambda(this, 3))
            val worker = Thread(SwitchRunnable(this, 8, file))
            // A daemon thread, so it does not keep the JVM alive.
            worker.isDaemon = true
            worker.start()
            return true
        }
        // Any setup failure frees the partly built player and deletes the written file.
        try { created?.release() } catch (_: Throwable) {}
        try { file.delete() } catch (_: Throwable) {}
        return false
    }

    fun startRecording() {
        // Only one recording can run at a time, so a second call does nothing.
        if (recorder != null) return
        val file = File(activity.cacheDir, "voice-${System.nanoTime()}.m4a")
        // The constructor that takes a Context exists from API 31, and older releases use the
        // no-argument one.
        val mr = if (Build.VERSION.SDK_INT >= 31) {
            MediaRecorder(activity)
        } else {
            MediaRecorder()
        }
        try {
            mr.setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION)
            mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mr.setAudioSamplingRate(24_000); mr.setAudioChannels(1); mr.setAudioEncodingBitRate(24_000) // 24 kHz mono at 24 kbps
            mr.setOutputFile(file.absolutePath)
            mr.prepare(); mr.start()
            // Recording state is set only after prepare and start succeed.
            recorder = mr
            recordingFile = file
            // Resets the buffers, start time and duration left over from the previous recording.
            chunks.clear()
            audioDataState.value = ByteArray(0)
            recordStartNanos = System.nanoTime()
            durationState.value = 0.0
            recordingState.value = true
            val recThread = Thread(DispatchTask(0, this))
            recThread.isDaemon = true
            recThread.start()
            recorderLazy.value.start(PlaybackLambda(this, 2))
        } catch (t: Throwable) {
            // On failure the recorder is released and the output file removed.
            try { mr.release() } catch (t: Throwable) {}
            file.delete()
        }
    }

    fun stopPlayback() {
        // Each step has its own try, so one failure does not skip the state reset below. With no
        // player, these calls do nothing.
        try { player?.stop() } catch (_: Throwable) {}
        try { player?.release() } catch (_: Throwable) {}
        player = null
        playingId.value = null; audioData = null; playbackLevel.value = 0f; speakerphoneState.value = false
        proximity.release()
        try { audioManager.isSpeakerphoneOn = false } catch (_: Throwable) {}
    }
}
