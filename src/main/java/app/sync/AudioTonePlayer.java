/*
 * Synthesises tones into float buffers and plays them through static AudioTracks at 22050 Hz.
 * renderTone adds a decaying tone into a shared buffer, and createTrack turns a buffer into a
 * 16-bit mono track. playTalk replaces the speaker track and starts it, while stop cancels the
 * repeating BlinkTask on the main-thread handler and tears down the urgent track. The talk
 * attributes select voice-communication usage with speech content, and the alarm attributes select
 * notification-ringtone usage with sonification content.
 */
package app.sync;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import app.base.DialogController;

public final class AudioTonePlayer {
    public final AudioAttributes alarm;
    public BlinkTask blinkTask;
    public final DialogController host;
    public final Context context;
    public final Handler handler;
    public boolean callTones;
    public boolean knockSound;
    public boolean ringtone;
    public AudioTrack speaker;
    public final AudioAttributes talk;
    public AudioTrack urgent;

    public AudioTonePlayer(DialogController host, Context context) {
        this.host = host;
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        this.ringtone = true;
        this.callTones = true;
        this.knockSound = true;
        this.talk = new AudioAttributes.Builder().setUsage(2).setContentType(1).build();
        this.alarm = new AudioAttributes.Builder().setUsage(6).setContentType(4).build();
    }

    public static AudioTrack createTrack(float[] samples, AudioAttributes attrs, boolean loop) {
        Object audioTrack;
        try {
            // Each sample goes with bounds -1 and 1 to l1.c_2.m and the result is scaled by 32767
            // into a short, so 0.5 becomes 16383.
            short[] sArr = new short[samples.length];
            int i = 0;
            while (i < samples.length) {
                sArr[i] = (short) (l1.c_2.m(samples[i], -1.0f, 1.0f) * 32767.0f);
                i++;
            }
            // Encoding 2, channel mask 4 and transfer mode 0 select 16-bit PCM, mono output and
            // static mode; the buffer holds two bytes per sample, so the whole clip is written
            // before play.
            AudioTrack build = new AudioTrack.Builder().setAudioAttributes(attrs).setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(22050).setChannelMask(4).build()).setBufferSizeInBytes(sArr.length * 2).setTransferMode(0).build();
            audioTrack = build;
            n4.j_2.e(audioTrack, "build(...)");
            build.write(sArr, 0, sArr.length);
            if (loop) {
                // A loop count of -1 repeats frames 0 to the end without limit.
                build.setLoopPoints(0, sArr.length, -1);
            }
        } catch (Throwable th) {
            audioTrack = N4.d_2.g(th);
        }
        // Any throwable from conversion, building or writing goes through the catch, and a
        // kotlin.Result.Failure there becomes a null return.
        if (audioTrack instanceof kotlin.Result.Failure) {
            return null;
        }
        return (AudioTrack) audioTrack;
    }

    // Mixes a decaying tone with its second harmonic into the buffer, starting delay seconds in
    public static void renderTone(double freq, double delay, float[] mix) {
        double d = 22050;
        // Example: delay 0.1 starts mixing at index 2205; if the delay reaches past the buffer,
        // length is not positive and nothing is added.
        int i = (int) (delay * d);
        int length = mix.length - i;
        for (int i2 = 0; i2 < length; i2++) {
            double d2 = i2 / d;
            double exp = Math.exp((-d2) * 5.2d);
            // The attack ramp reaches full level after 0.04 s (882 samples) while exp(-5.2 t)
            // decays it; dividing by 1.3 scales the tone plus 0.3 of its second harmonic back to
            // at most 1 before the 0.5 gain.
            double min = Math.min(d2 / 0.04d, 1.0d);
            double omega = 6.283185307179586d * freq;
            double sin = Math.sin(omega * d2);
            double harmonic = Math.sin(omega * 2 * d2) * 0.3d + sin;
            mix[i + i2] += (float) (harmonic / (1 + 0.3d) * exp * min * 0.5d);
        }
    }

    public final void playTalk(float[] pcm) {
        try {
            AudioTrack audioTrack = this.speaker;
            if (audioTrack != null) {
                // The previous talk track is released first so only one speaker track is held; a
                // failure there is caught and the new track is still built.
                audioTrack.release();
            }
        } catch (Throwable th) {
            N4.d_2.g(th);
        }
        AudioAttributes audioAttributes = this.talk;
        n4.j_2.e(audioAttributes, "talk");
        AudioTrack createTrack = createTrack(pcm, audioAttributes, false);
        if (createTrack == null) {
            return;
        }
        this.speaker = createTrack;
        try {
            createTrack.play();
        } catch (Throwable th2) {
            N4.d_2.g(th2);
        }
    }

    public final void stop() {
        BlinkTask blinkTask = this.blinkTask;
        if (blinkTask != null) {
            this.handler.removeCallbacks(blinkTask);
        }
        this.blinkTask = null;
        AudioTrack audioTrack = this.urgent;
        if (audioTrack != null) {
            try {
                audioTrack.pause();
                audioTrack.flush();
                audioTrack.release();
            } catch (Throwable th) {
                N4.d_2.g(th);
            }
        }
        this.urgent = null;
    }
}
