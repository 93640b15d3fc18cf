/*
 * Handles VoiceRecorder controls, with the branch chosen by classId: setting the speed, seeking to
 * a fraction of the clip, passing an audio device with the recorder to D1.w_2.q, or changing the
 * playback route. The routing branch recomputes speakerphoneState from the request and the
 * connected outputs. It then rebuilds the MediaPlayer at its current position from the cached
 * audio bytes, with busy set for the duration. Each branch returns the kotlin.Unit value.
 */
package app.sync;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.PlaybackParams;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;

public final class PlaybackLambda implements m4.c_2 {
    public final int classId;
    public final VoiceRecorder voiceRecorder;

    public PlaybackLambda(VoiceRecorder voiceRecorder, int classId) {
        this.classId = classId;
        this.voiceRecorder = voiceRecorder;
    }

    @Override
    public final Object invoke(Object obj) {
        VoiceRecorder voiceRecorder = this.voiceRecorder;
        switch (this.classId) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                voiceRecorder.setSpeed(floatValue);
                return Z3.p_2.a;
            case 1:
                float f = ((Float) obj).floatValue();
                MediaPlayer mediaPlayer = voiceRecorder.player;
                if (mediaPlayer != null) {
                    try {
                        // Example: f = 0.25 on an 8000 ms clip seeks to 2000 ms; f goes through
                        // l1.c_2.m with bounds 0 and 1 first, while playbackLevel below stores f
                        // itself.
                        mediaPlayer.seekTo((int) (mediaPlayer.getDuration() * l1.c_2.m(f, 0.0f, 1.0f)));
                    } catch (Throwable th) {
                        N4.d_2.g(th);
                    }
                    voiceRecorder.playbackLevel.setValue(Float.valueOf(f));
                }
                return Z3.p_2.a;
            case 2:
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) obj;
                int i = Build.VERSION.SDK_INT;
                // Below API level 28 the device is ignored, and with no recorder nothing is
                // passed.
                if (i >= 28) {
                    try {
                        MediaRecorder mediaRecorder = voiceRecorder.recorder;
                        if (mediaRecorder != null) {
                            D1.w_2.q(mediaRecorder, audioDeviceInfo);
                        }
                    } catch (Throwable th2) {
                        N4.d_2.g(th2);
                    }
                }
                return Z3.p_2.a;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ArrayList arrayList = FeatureCodes.codes;
                AudioManager audioManager = voiceRecorder.audioManager;
                n4.j_2.f(audioManager, "sound");
                Object found;
                try {
                    // Flag 2 asks for output devices; if any output's type is in
                    // FeatureCodes.codes, the speaker request is overridden.
                    AudioDeviceInfo[] devices = audioManager.getDevices(2);
                    n4.j_2.e(devices, "getDevices(...)");
                    boolean matched = false;
                    int length = devices.length;
                    for (int i2 = 0; i2 < length; i2++) {
                        if (FeatureCodes.codes.contains(devices[i2].getType())) {
                            matched = true;
                            break;
                        }
                    }
                    found = Boolean.valueOf(matched);
                } catch (Throwable th3) {
                    found = N4.d_2.g(th3);
                }
                // A failure while listing devices counts as no match.
                boolean z = ((Boolean) (found instanceof kotlin.Result.Failure ? Boolean.FALSE : found)).booleanValue();
                // Example: a request for true with a listed device present yields false; true with
                // none present yields true.
                Boolean valueOf = Boolean.valueOf(booleanValue && !z);
                voiceRecorder.speakerphoneState.setValue(valueOf);
                MediaPlayer mediaPlayer2 = voiceRecorder.player;
                kotlin.Unit unit = Z3.p_2.a;
                // The player is rebuilt only when a player, a playing id and audio bytes all
                // exist; otherwise only the state changes.
                if (mediaPlayer2 != null) {
                    String playingId = voiceRecorder.currentPlayingId();
                    if (playingId != null) {
                        byte[] bArr = voiceRecorder.audioData;
                        if (bArr != null) {
                            Object obj2;
                            try {
                                obj2 = Integer.valueOf(mediaPlayer2.getCurrentPosition());
                            } catch (Throwable th4) {
                                obj2 = N4.d_2.g(th4);
                            }
                            Object num = obj2;
                            if (obj2 instanceof kotlin.Result.Failure) {
                                // If the position cannot be read, playback restarts from 0.
                                num = Integer.valueOf(0);
                            }
                            int intValue = ((Number) num).intValue();
                            // busy stays true for the whole rebuild and is reset afterwards
                            // whether the rebuild succeeded or not.
                            voiceRecorder.busy = true;
                            Object outcome;
                            MediaPlayer created = null;
                            try {
                                File file = new File(voiceRecorder.activity.getCacheDir(), "play-" + playingId + ".m4a");
                                // The cache file is named after the playing id and written once,
                                // so later route switches reuse it.
                                if (!file.exists()) {
                                    k4.j_2.G(file, bArr);
                                }
                                try {
                                    mediaPlayer2.stop();
                                    mediaPlayer2.release();
                                } catch (Throwable th5) {
                                    N4.d_2.g(th5);
                                }
                                // Restart playback at the same position on the newly chosen output route
                                MediaPlayer mediaPlayer3 = new MediaPlayer();
                                created = mediaPlayer3;
                                AudioAttributes.Builder builder = new AudioAttributes.Builder();
                                // Usage 1 (media) applies when speakerphone is off and usage 2
                                // (voice communication) when it is on.
                                builder.setUsage(!((Boolean) voiceRecorder.speakerphoneState.getValue()).booleanValue() ? 1 : 2);
                                builder.setContentType(1);
                                mediaPlayer3.setAudioAttributes(builder.build());
                                mediaPlayer3.setDataSource(file.getAbsolutePath());
                                mediaPlayer3.prepare();
                                // The seek must follow prepare; the position captured from the old
                                // player carries over.
                                mediaPlayer3.seekTo(intValue);
                                mediaPlayer3.setOnCompletionListener(new CompletionListener(0, voiceRecorder));
                                PlaybackParams playbackParams = mediaPlayer3.getPlaybackParams();
                                playbackParams.setSpeed(voiceRecorder.speed());
                                mediaPlayer3.setPlaybackParams(playbackParams);
                                mediaPlayer3.start();
                                // The new player is stored only after it has started, so on
                                // failure voiceRecorder.player still refers to the old one.
                                voiceRecorder.player = mediaPlayer3;
                                if (((Boolean) voiceRecorder.speakerphoneState.getValue()).booleanValue()) {
                                    voiceRecorder.audioManager.setSpeakerphoneOn(false);
                                }
                                outcome = unit;
                            } catch (Throwable th6) {
                                outcome = N4.d_2.g(th6);
                            }
                            if (Z3.k_2.a(outcome) != null) {
                                // Comparing with player means only a player that was never stored
                                // is released here; any stored one is left to stopPlayback.
                                if (created != null && created != voiceRecorder.player) {
                                    created.release();
                                }
                                voiceRecorder.stopPlayback();
                            }
                            voiceRecorder.busy = false;
                        }
                    }
                }
                return unit;
        }
    }
}
