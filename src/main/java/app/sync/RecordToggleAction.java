/*
 * Record-button action for a talk. It first calls sendWhat with the talk's uin and "circle" or
 * "voice", then starts the matching recording. In circle mode it requests audio and camera
 * permissions if they are missing. Otherwise it starts a camera recording into a new cache file,
 * sets the recorder's state, and starts a tick thread and the audio router. If starting fails, it
 * deletes the file and shows an error. In voice mode it starts the voice recorder or requests the
 * audio permission.
 */
package app.sync;

import android.content.Context;

import im.amika.MainActivity;
import im.amika.core.Store;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RecordToggleAction implements m4.a_2 {
    public final ChatSync sync;
    public final Store.Talk talk;
    public final boolean hasPermissions;
    public final d.i_2 permissionsLauncher;
    public final CameraRecorder recorder;
    public final Context context;
    public final VoiceRecorder voice;
    public final d.i_2 audioPermissionLauncher;
    public final J0.b0_2 circleMode;
    public final J0.b0_2 errorState;
    public final J0.b0_2 audioGranted;

    // One shared executor delivers recording events for every circle started here.
    private static final ExecutorService RECORDING_EXECUTOR = Executors.newSingleThreadExecutor();

    public RecordToggleAction(ChatSync chatSync, Store.Talk talk, boolean hasPermissions, d.i_2 permissionsLauncher, CameraRecorder cameraRecorder, Context context, VoiceRecorder voiceMessageController, d.i_2 audioPermissionLauncher, J0.b0_2 circleMode, J0.b0_2 errorState, J0.b0_2 audioGranted) {
        this.sync = chatSync;
        this.talk = talk;
        this.hasPermissions = hasPermissions;
        this.permissionsLauncher = permissionsLauncher;
        this.recorder = cameraRecorder;
        this.context = context;
        this.voice = voiceMessageController;
        this.audioPermissionLauncher = audioPermissionLauncher;
        this.circleMode = circleMode;
        this.errorState = errorState;
        this.audioGranted = audioGranted;
    }

    // Starts a video circle or a voice message, asking for the missing permissions first.
    @Override
    public final Object b() {
        int uin = this.talk.getUin();
        J0.b0_2 circleMode = this.circleMode;
        this.sync.sendWhat(uin, ChatScreenKt.readVisibleState(circleMode) ? "circle" : "voice");
        // The labelled block lets a successful start break out past the error message that follows
        // the try.
        started:
        {
            if (((Boolean) circleMode.getValue()).booleanValue()) {
                if (!this.hasPermissions) {
                    this.permissionsLauncher.K(new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"});
                } else {
                    CameraRecorder cameraRecorder = this.recorder;
                    Q.T_2 videoCapture = cameraRecorder.useCaseGroup;
                    // Recording starts only when use cases are bound and no recording is active;
                    // otherwise control falls through to the error message.
                    if (videoCapture != null && cameraRecorder.recording == null) {
                        cameraRecorder.limitReached.setValue(Boolean.FALSE);
                        MainActivity mainActivity = cameraRecorder.activity;
                        File file = new File(mainActivity.getCacheDir(), "circle-" + System.nanoTime() + ".mp4");
                        // The new one-count latch is stored on the recorder and also passed to the
                        // event listener built below, so both refer to this recording's latch.
                        CountDownLatch stopLatch = cameraRecorder.stopLatch = new CountDownLatch(1);
                        try {
                            Q.F_2 videoOutput = (Q.F_2) videoCapture.G();
                            Q.l_2 outputOptions = new P3.c_2(file).B();
                            Q.m_2 pendingRecording = new Q.m_2(mainActivity, videoOutput, outputOptions);
                            // A missing RECORD_AUDIO grant becomes a SecurityException, which the
                            // catch below handles like any other start failure.
                            if (W1.f_2.b(pendingRecording.a, "android.permission.RECORD_AUDIO") == -1) {
                                throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                            }
                            Z4.a_2.r("The Recorder this recording is associated to doesn't support audio.",
                                    ((Q.e_2) Q.F_2.k(pendingRecording.b.z)).b.e != 0);
                            pendingRecording.f = true;
                            pendingRecording.g = true;
                            // Events for this recording are delivered in order on the shared
                            // single-thread executor.
                            cameraRecorder.recording = pendingRecording.a(RECORDING_EXECUTOR, new I.c_2(cameraRecorder, 3, stopLatch));
                            // File, start time and state are stored only after the recording
                            // object exists, so a failed start leaves them unchanged.
                            cameraRecorder.tempFile = file;
                            cameraRecorder.lastTime = System.nanoTime();
                            cameraRecorder.zoomRatio.setValue(Double.valueOf(0.0d));
                            cameraRecorder.recordingState.setValue(Boolean.TRUE);
                            // The tick thread exits as soon as it sees recordingState false, so it
                            // must start after that value is set to true.
                            Thread thread = new Thread(new RecordingTickTask(cameraRecorder, 0));
                            thread.setDaemon(true);
                            thread.start();
                            ((AudioRouter) cameraRecorder.lazyCleanup.getValue()).start(new ChatMediaMapper(2));
                            break started;
                        } catch (Throwable th) {
                            // On failure the new file is deleted and control continues to the
                            // error message.
                            file.delete();
                        }
                    }
                    List supportedLanguages = LocaleHelper.supportedLanguages;
                    Object[] objArr = new Object[0];
                    // Shown when no use cases are bound, when a recording is already active, or
                    // when starting threw.
                    this.errorState.setValue(LocaleHelper.getLocalizedString(this.context, 2131820619, objArr));
                }
            } else if (((Boolean) this.audioGranted.getValue()).booleanValue()) {
                this.voice.startRecording();
            } else {
                // Without the audio grant only the permission request runs, and nothing is
                // recorded.
                this.audioPermissionLauncher.K("android.permission.RECORD_AUDIO");
            }
        }
        return Z3.p_2.a;
    }
}
