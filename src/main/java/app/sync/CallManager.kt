/*
 * Runs one WebRTC call on Android. createPeerConnection builds the factory and peer connection.
 * startMicrophone and startCamera add local tracks, and both return early until that factory
 * exists. startAudioRouting takes audio focus and picks an output route, and endCall tears
 * everything down and restores the earlier audio mode. The call phase lives in one observable
 * state written only by publishState, which also starts or stops the Duty foreground service and
 * sets MainActivity.keepScreenOn. Queued candidate strings and their flushed flag change together
 * under the pendingCandidates monitor, both in endCall and in flushPendingCandidates.
 */
package app.sync

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import app.base.DialogController
import im.amika.Duty
import im.amika.MainActivity
import im.amika.R
import im.amika.core.Server
import java.util.concurrent.Executor
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule

class CallManager(private val callStateStore: DialogController, @JvmField val context: Context) {

    @JvmField val micActive = mutableStateOf(false)
    @JvmField val localLevel = mutableFloatStateOf(0f)
    @JvmField val remoteLevel = mutableFloatStateOf(0f)

    /**
     * Written only by publishState; getCallState, whom, shouldRouteToVoice and the other derived
     * properties read it.
     */
    private val callStateFlow = mutableStateOf<CallState>(IdleState.INSTANCE)

    @JvmField val audioRouter = AudioTonePlayer(callStateStore, context)

    @JvmField val eglBase: EglBase = EglBase.create()
    @JvmField var peerFactory: PeerConnectionFactory? = null

    @JvmField var signaling: SignalSender? = null
    internal val pendingCandidates = ArrayList<String>()
    /**
     * Volatile so it can be read outside the lock; endCall sets it back to false so the next call
     * buffers again.
     */
    @JvmField @Volatile var candidatesFlushed = false
    /** True when this side placed the call. */
    @JvmField var isCaller = false
    /** The remote offer of a ringing call. */
    @JvmField var callToken: String? = null
    @JvmField var peerConnection: PeerConnection? = null
    @JvmField var videoCapturer: CameraVideoCapturer? = null
    private var cameraSource: VideoSource? = null
    private var cameraHelper: SurfaceTextureHelper? = null
    @JvmField var localVideoTrack: VideoTrack? = null
    @JvmField var previewVideoTrack: VideoTrack? = null
    @JvmField var remoteVideoTrack: VideoTrack? = null
    /**
     * Set in startMicrophone only when addTrack returned a sender; endCall closes it and clears
     * it.
     */
    @JvmField @Volatile var audioSender: MicGate? = null
    @JvmField var callerName = ""
    @JvmField var pendingSdp: String? = null
    @JvmField var audioDeviceModule: JavaAudioDeviceModule? = null
    @JvmField var reconnectAttempts = 0
    @JvmField var reconnectTask: ReconnectTask? = null
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    private var timecounter: Runnable? = null
    /** Remote candidates that came before the remote description. */
    @JvmField val queuedSignals = ArrayList<IceCandidate>()
    @JvmField var autoMicEnabled = false
    /** The one pending ring or connect timeout. */
    @JvmField var pendingRunnable: Runnable? = null
    @Volatile var relayOnly = false
    /** Whether the peer's camera is on. */
    @JvmField val mutedFlow = mutableStateOf(false)
    @JvmField val videoEnabledFlow = mutableStateOf(false)
    private val audioRoutingHelper = ProximityController(context)
    var errorListener: ((String) -> Unit)? = null
    /** Told "missed" or "failed" when a timeout ends the call. */
    @JvmField var callMonitor: ActionCallbacks? = null

    /**
     * Built on first use; endCall reads value, so a manager is created even when routing never
     * started.
     */
    @JvmField val routeLazy = lazy { AudioRouteManager(audioManager) }

    /**
     * Seeded from the "autoMic" preference (default false) and read again in startMicrophone, so
     * later preference changes apply to the next microphone start.
     */
    @JvmField val autoMicFlow = mutableStateOf(context.getSharedPreferences("amika.calls",
        Context.MODE_PRIVATE).getBoolean("autoMic", false))
    @JvmField val speakerFlow = mutableStateOf(false)

    @JvmField @Volatile var proximityLevel = 0f

    @JvmField val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Captured in startAudioRouting and restored by endCall; if routing never ran, endCall sets
     * MODE_NORMAL.
     */
    private var previousAudioMode = AudioManager.MODE_NORMAL
    private var audioFocusRequest: AudioFocusRequest? = null
    @JvmField var audioRouteActive = false

    /**
     * Tries each camera in turn and keeps the first one that opens. For that camera it stores the
     * capturer, source, helper and track, then adds the track to the peer connection. If no camera
     * opens, the whole attempt fails: micActive is cleared and errorListener gets a formatted
     * message. For example, if the front camera throws while opening, its helper and source are
     * disposed, the error is kept and the back camera is tried.
     */
    fun startCamera() {
        val factory = peerFactory ?: return
        runCatching {
            val enumerator = Camera2Enumerator(context)
            val names = enumerator.deviceNames
            if (names.isEmpty()) throw IllegalStateException(LocaleHelper.getLocalizedString(context, R.string.err_cam_none))
            // front cameras first, then the rest
            val ordered = names.filter { enumerator.isFrontFacing(it) } + names.filter { !enumerator.isFrontFacing(it) }
            var opened: CameraVideoCapturer? = null
            var lastError: Throwable? = null
            for (name in ordered) {
                var source: VideoSource? = null
                var helper: SurfaceTextureHelper? = null
                try {
                    val capturer = enumerator.createCapturer(name, null)
                        ?: throw IllegalStateException(LocaleHelper.getLocalizedString(context, R.string.err_cam_open, name))
                    source = factory.createVideoSource(false)
                    helper = SurfaceTextureHelper.create("camera", eglBase.eglBaseContext)
                    capturer.initialize(helper, context, source.capturerObserver)
                    // Requests 1280x720 at 30 fps.
                    capturer.startCapture(1280, 720, 30)
                    val track = factory.createVideoTrack("camera", source)
                    videoCapturer = capturer
                    cameraSource = source
                    cameraHelper = helper
                    localVideoTrack = track
                    // The same track serves as both the sent track and the local preview.
                    previewVideoTrack = track
                    // With no peer connection yet, the track is kept but not sent.
                    peerConnection?.addTrack(track, listOf("amika"))
                    opened = capturer
                    break
                } catch (e: Throwable) {
                    runCatching { helper?.dispose() }
                    runCatching { source?.dispose() }
                    lastError = e
                }
            }
            if (opened == null) throw lastError ?: IllegalStateException(LocaleHelper.getLocalizedString(context, R.string.err_cam_open_any))
        }.onFailure {
            setMicActive(false)
            errorListener?.invoke(LocaleHelper.getLocalizedString(context, R.string.err_cam_fmt, it.message ?: LocaleHelper.getLocalizedString(context, R.string.err_cam_generic)))
        }
    }

    /**
     * Builds an audio track with echo cancellation, noise suppression and auto gain turned on, and
     * adds it under stream id "amika". When the connection returns a sender, the track is wrapped
     * in a MicGate whose callback reports !autoMicEnabled. The current mute and voice-routing
     * choices are then posted to the gate's handler.
     */
    fun startMicrophone() {
        val factory = peerFactory ?: return
        val constraints = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("googEchoCancellation", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("googNoiseSuppression", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("googAutoGainControl", "true"))
        }
        val audioTrack = factory.createAudioTrack("voice", factory.createAudioSource(constraints))
        val sender = peerConnection?.addTrack(audioTrack, listOf("amika"))
        if (sender != null) {
            peerConnection?.let { audioSender = MicGate(audioTrack) { !autoMicEnabled } }
        }
        val prefs = context.getSharedPreferences("amika.calls", Context.MODE_PRIVATE)
        // Read again before shouldRouteToVoice below, because that getter reads autoMicFlow.
        autoMicFlow.value = prefs.getBoolean("autoMic", false)
        audioSender?.let { gate ->
            val muted = mutedFlow.value
            gate.handler.post { gate.muted = muted }
        }
        audioSender?.let { gate ->
            val voice = shouldRouteToVoice
            gate.handler.post(VoiceGateTask(gate, voice, 1))
        }
    }

    @Suppress("DEPRECATION")
    fun endCall() {
        // keep the finished call's peer and kind so it can be shown briefly
        val entry = getCallState()
        // Taken before any teardown, because the state is replaced at the end. For example,
        // SizedState(size 5, visible true) becomes ToggleState(5, true). RetryPolicy is also kept
        // here, even though publishState treats it as idle.
        val snapState: ToggleState? = when (entry) {
            is SizedState -> ToggleState(entry.size, entry.visible)
            is CountedFlag -> ToggleState(entry.count, entry.flag)
            is RetryPolicy -> ToggleState(entry.attempts, entry.exhausted)
            is RetryBackoff -> ToggleState(entry.attempts, entry.exhausted)
            is RetryTiming -> ToggleState(entry.attempts, entry.exhausted)
            else -> null
        }
        audioRouter.stop()
        // Cleared under the same lock that flushPendingCandidates uses, so a flush cannot
        // interleave with the reset.
        synchronized(pendingCandidates) { candidatesFlushed = false; pendingCandidates.clear() }
        videoCapturer?.runCatching { stopCapture() }
        runCatching { videoCapturer?.dispose() }
        videoCapturer = null
        runCatching { cameraSource?.dispose() }
        cameraSource = null
        runCatching { cameraHelper?.dispose() }
        cameraHelper = null
        localVideoTrack = null
        previewVideoTrack = null
        remoteVideoTrack = null
        mutedFlow.value = false
        // drop any pending watchdog that might still fire later
        pendingRunnable?.let { mainHandler.removeCallbacks(it) }
        pendingRunnable = null

        // closed is set first; quitSafely is posted, so it runs after any task already queued on
        // the gate's thread, such as a pending mute.
        audioSender?.let { sender ->
            sender.closed = true
            sender.handler.post { sender.thread.quitSafely() }
        }
        audioSender = null
        speakerFlow.value = false
        proximityLevel = 0f
        localLevel.floatValue = 0f
        remoteLevel.floatValue = 0f
        // The connection is closed and disposed before its factory, and the audio device module is
        // released after the factory.
        runCatching { peerConnection?.close() }
        runCatching { peerConnection?.dispose() }
        peerConnection = null
        runCatching { peerFactory?.dispose() }
        runCatching { audioDeviceModule?.release() }
        audioDeviceModule = null
        peerFactory = null
        queuedSignals.clear()
        autoMicEnabled = false
        pendingSdp = null
        videoEnabledFlow.value = false
        setMicActive(false)
        audioRoutingHelper.release()
        audioRouteActive = false
        val routeManager = routeLazy.value
        val routeAudioManager = routeManager.audioManager

        // started is cleared and queued handler messages are removed, so pending route work cannot
        // re-apply a route after the call.
        routeManager.started = false
        routeManager.handler.removeCallbacksAndMessages(null)

        runCatching {
            routeAudioManager.unregisterAudioDeviceCallback(routeManager.routeTask)
        }

        runCatching {
            // API 31 and later use the communication-device API; older releases turn off the
            // speakerphone and Bluetooth SCO.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                routeManager.scope?.let { routeAudioManager.removeOnCommunicationDeviceChangedListener(it) }
                routeManager.scope = null
                routeAudioManager.clearCommunicationDevice()
            } else {
                routeAudioManager.isSpeakerphoneOn = false
                if (routeAudioManager.isBluetoothScoOn) {
                    routeAudioManager.isBluetoothScoOn = false
                    routeAudioManager.stopBluetoothSco()
                }
            }
        }

        // Route state goes back to earpiece defaults, so the next startRouteManager begins from an
        // empty device list.
        routeManager.selectedRoute.value = AudioRoute.Earpiece
        routeManager.deviceList.value = emptyList<Choice>()
        routeManager.previousRoutes = emptySet<AudioRoute>()

        runCatching {
            // Restores the mode captured by startAudioRouting and abandons focus; any failure here
            // is swallowed.
            audioManager.mode = previousAudioMode
            audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
            audioFocusRequest = null
        }
        timecounter?.let { mainHandler.removeCallbacks(it) }
        reconnectTask?.let { mainHandler.removeCallbacks(it) }
        // Callbacks are removed before the counter is reset, so a reconnect task cannot run again
        // with the counter back at zero.
        reconnectAttempts = 0
        // The finished call's summary stays published for 600 ms, then the state becomes
        // IdleState unless another state was published meanwhile.
        if (snapState != null) {
            publishState(snapState)
            // The check is by identity: a different instance published later, even with equal
            // values, is left alone.
            mainHandler.postDelayed({ if (getCallState() === snapState) publishState(IdleState.INSTANCE) }, 600L)
        } else {
            publishState(IdleState.INSTANCE)
        }
    }

    /**
     * True only when the autoMic preference is on and the current state is not a video one. Idle
     * and unlisted states count as true. For example, with autoMic on, SizedState(3, visible true)
     * gives false and SizedState(3, false) gives true.
     */
    @get:JvmName("shouldRouteToVoice")
    val shouldRouteToVoice: Boolean
        get() = autoMicFlow.value && when (val s = getCallState()) {
            is IdleState -> true
            is SizedState -> !s.visible
            is RetryPolicy -> !s.exhausted
            is CountedFlag -> !s.flag
            is RetryBackoff -> !s.exhausted
            else -> true
        }

    val speakerMode: Boolean
        get() = speakerFlow.value

    val micMode: AutoMicMode
        get() = if (videoEnabledFlow.value) AutoMicMode.Off else if (shouldRouteToVoice) AutoMicMode.Voice else AutoMicMode.Always

    val whom: Int
        get() = callStateFlow.value.whom

    fun getCallState(): CallState = callStateFlow.value

    /** The phase the call is in, as the state published last. */
    val securePhase: CallState get() = getCallState()

    /** A peer connection is up: a call is under way, not only ringing. */
    val isInCall: Boolean get() = peerConnection != null

    /** The talk the call belongs to. */
    val openTab: Int get() = whom

    /**
     * Reads the first field of each state type as the talk id; unlisted states give 0.
     */
    private val CallState.whom: Int
        get() = when (this) {
            is SizedState -> size
            is RetryPolicy -> attempts
            is CountedFlag -> count
            is RetryBackoff -> attempts
            is RetryTiming -> attempts
            is ToggleState -> count
            else -> 0
        }

    /**
     * Reads the second field of each state type as the video flag; unlisted states give false.
     */
    private val CallState.isVideo: Boolean
        get() = when (this) {
            is SizedState -> visible
            is RetryPolicy -> exhausted
            is CountedFlag -> flag
            is RetryBackoff -> exhausted
            is RetryTiming -> exhausted
            is ToggleState -> enabled
            else -> false
        }

    val isMuted: Boolean
        get() = mutedFlow.value

    fun isVideoOf(state: CallState): Boolean = state.isVideo

    /**
     * Sends "bye" with the reason only when a call state is published; the local teardown runs in
     * every case.
     */
    fun hangUp(reason: String?) {
        if (getCallState() !is IdleState) {
            signaling?.send("bye", null, null, reason)
        }
        endCall()
    }

    fun setMicActive(active: Boolean) {
        micActive.value = active
    }

    fun publishState(state: CallState) {
        callStateFlow.value = state
        // A null session stops the Duty service. This covers IdleState, ToggleState and
        // RetryPolicy. The service is restarted only when the (whom, video) pair differs from
        // Duty.active.
        val session = when (state) {
            is SizedState -> state.size to state.visible
            is CountedFlag -> state.count to state.flag
            is RetryBackoff -> state.attempts to state.exhausted
            is RetryTiming -> state.attempts to state.exhausted
            else -> null
        }
        // For example, SizedState(7, true) maps to session (7, true); if Duty.active already
        // equals (7, true), no intent is sent.
        val dashboard = context.applicationContext
        val batteryTracker = Intent(dashboard, Duty::class.java)
        if (session == null) {
            runCatching { dashboard.stopService(batteryTracker) }
        } else if (Duty.active != session) {
            batteryTracker.putExtra("amika.whom", session.first)
            batteryTracker.putExtra("amika.duty.video", session.second)
            runCatching { ContextCompat.startForegroundService(dashboard, batteryTracker) }
        }
        // The activity is touched only when the flag changes, and updateCallWindow runs on its UI
        // thread.
        val videoCall = !(state is IdleState || state is ToggleState) && state.isVideo
        if (MainActivity.keepScreenOn != videoCall) {
            MainActivity.keepScreenOn = videoCall
            MainActivity.instance?.get()?.let { activity ->
                activity.runOnUiThread { activity.updateCallWindow() }
            }
        }
    }

    /**
     * Initializes WebRTC and builds an audio device module whose buffer callback feeds
     * AudioLevelCallback. It then creates the factory and the peer connection with PeerObserver
     * bound to this manager. Each relay becomes an ICE server, with a null username or credential
     * replaced by an empty string.
     */
    fun createPeerConnection(iceServers: ArrayList<Server.Relay>) {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions()
        )
        audioDeviceModule = JavaAudioDeviceModule.builder(context)
            .setAudioBufferCallback(AudioLevelCallback(this))
            .createAudioDeviceModule()
        val factory = PeerConnectionFactory.builder()
            .setAudioDeviceModule(audioDeviceModule)
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(eglBase.eglBaseContext, true, true))
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBase.eglBaseContext))
            .createPeerConnectionFactory()
        peerFactory = factory
        val rtcConfig = PeerConnection.RTCConfiguration(iceServers.map {
            PeerConnection.IceServer.builder(it.urls)
                .setUsername(it.username.orEmpty())
                .setPassword(it.credential.orEmpty())
                .createIceServer()
        }).apply {
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            // Keeps gathering candidates after the first set, so network changes can yield new
            // ones during the call.
            continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
            // route media only through the relay servers when requested
            if (relayOnly) iceTransportsType = PeerConnection.IceTransportsType.RELAY
            // All media shares one transport, and RTCP must be multiplexed on it.
            bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
            rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
        }
        peerConnection = factory.createPeerConnection(rtcConfig, PeerObserver(this))
    }

    /**
     * Focus and mode changes run inside runCatching, so a failure there still lets route selection
     * start.
     */
    fun startAudioRouting(video: Boolean) {
        runCatching {
            // remember the previous mode so it can be restored when the call ends
            previousAudioMode = audioManager.mode
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
                .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                .setOnAudioFocusChangeListener(AudioFocusHandler(this@CallManager))
                .build()
            audioManager.requestAudioFocus(audioFocusRequest!!)
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        }
        audioRouteActive = true
        startRouteManager(video)
    }

    /**
     * Picks the first route in priority order. For example, a voice call with Bluetooth and
     * earpiece goes to Bluetooth, and a video call with only earpiece and speaker goes to the
     * speaker. It also registers device callbacks so later changes refresh the routes.
     */
    private fun startRouteManager(video: Boolean) {
        val routeManager = routeLazy.value
        val routeAudioManager = routeManager.audioManager
        routeManager.preferSpeaker = video
        routeManager.started = true

        routeManager.refreshRoutes(true)

        val available = routeManager.availableRoutes()
        // Stored so a later refresh can compare the new device set against this one.
        routeManager.previousRoutes = available
        // wired, then bluetooth; video calls go to the speaker, voice calls to the earpiece if present
        val best = when {
            AudioRoute.Wired in available -> AudioRoute.Wired
            AudioRoute.Bluetooth in available -> AudioRoute.Bluetooth
            video -> AudioRoute.Speaker
            AudioRoute.Earpiece in available -> AudioRoute.Earpiece
            else -> AudioRoute.Speaker
        }

        routeManager.setRoute(best, 0)

        runCatching {
            routeAudioManager.registerAudioDeviceCallback(routeManager.routeTask, routeManager.handler)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            runCatching {
                // The executor runs the change callback on whatever thread delivers it.
                val listener = CommunicationDeviceListener { routeManager.refreshRoutes(true) }
                routeAudioManager.addOnCommunicationDeviceChangedListener(Executor { it.run() }, listener)
                routeManager.scope = listener
            }
        }
    }

    fun setProximity(enabled: Boolean) {
        if (!enabled) {
            audioRoutingHelper.release()
            return
        }
        // The lambda lets the helper check whether audio routing is still active.
        audioRoutingHelper.acquire { audioRouteActive }
    }

    companion object {

        /**
         * Copies and clears the queue and sets the flag inside one lock, then sends each string as
         * a "candidate" message outside the lock, so network sends never hold the monitor.
         */
        @JvmStatic
        fun flushPendingCandidates(instance: CallManager) {
            val candidates = synchronized(instance.pendingCandidates) {
                instance.candidatesFlushed = true
                val copy = instance.pendingCandidates.toList()
                instance.pendingCandidates.clear()
                copy
            }
            candidates.forEach { candidate ->
                instance.signaling?.send("candidate", candidate, null, null)
            }
        }

        /**
         * Acts only when the state is RetryTiming and the connection reports CONNECTED. It cancels
         * the reconnect task, resets the counter and publishes RetryBackoff with the same
         * attempts, exhausted and delayMillis. For example, RetryTiming(4, false, d) becomes
         * RetryBackoff(4, false, d).
         */
        @JvmStatic
        fun onConnected(instance: CallManager) {
            val current = instance.getCallState() as? RetryTiming ?: return
            if (instance.peerConnection?.connectionState() != PeerConnection.PeerConnectionState.CONNECTED) return

            val runner = instance.reconnectTask
            if (runner != null) instance.mainHandler.removeCallbacks(runner)
            instance.reconnectAttempts = 0
            instance.publishState(RetryBackoff(current.attempts, current.exhausted, current.delayMillis))
        }
    }
}
