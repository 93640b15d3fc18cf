/*
 * Taps call audio in two directions for a CallManager. Captured microphone buffers are measured
 * for their peak level, which is reported to the MicGate, and are zeroed while its gate is closed.
 * Track audio delivered to the sink is measured as RMS, and the largest value seen is kept on the
 * manager.
 */
package app.sync;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import org.webrtc.AudioTrackSink;
import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioLevelCallback implements JavaAudioDeviceModule.AudioBufferCallback, AudioTrackSink {
    public final CallManager manager;

    public AudioLevelCallback(CallManager callManager) {
        this.manager = callManager;
    }

    @Override // org.webrtc.audio.JavaAudioDeviceModule.AudioBufferCallback
    public final long onBuffer(ByteBuffer byteBuffer, int audioFormat, int channelCount, int sampleRate, int numBytes, long captureTimestamp) {
        MicGate micGate = this.manager.audioSender;
        if (micGate == null) {
            return captureTimestamp;
        }
        n4.j_2.c(byteBuffer);
        // Metering and muting run only while the sender is paused. The positive sampleRate and
        // channelCount checks also keep the two divisions below away from zero.
        if (!micGate.paused || sampleRate <= 0 || channelCount <= 0) {
            return captureTimestamp;
        }
        // 16 bit little-endian örneklerde en yüksek mutlak değer.
        int maxAbs = 0;
        // The loop steps two bytes at a time and stops before a trailing odd byte. The shift
        // sign-extends the high byte, so bytes 0x00, 0x80 give -32768, and abs is 32768.
        for (int i = 0; i + 1 < numBytes; i += 2) {
            int s = (byteBuffer.get(i) & 255) | (byteBuffer.get(i + 1) << 8);
            int abs = s < 0 ? -s : s;
            if (abs > maxAbs) {
                maxAbs = abs;
            }
        }
        // The peak is normalised by 32768, so the -32768 case above gives exactly 1.0.
        double level = maxAbs / 32768.0;
        // For example, 960 bytes of mono audio at 48000 Hz is 480 frames, which is 0.01 seconds.
        int frames = (numBytes / 2) / channelCount;
        double seconds = (double) frames / sampleRate;
        // The measurement is posted to the gate's handler as a VoiceFeeder task, so it is
        // processed on that handler's thread rather than inside this callback.
        micGate.handler.post(new VoiceFeeder(micGate, level, seconds));
        // Zeroing happens after measuring, so the gate still sees the real input level while the
        // frame it writes into is silenced.
        if (micGate.gateClosed) {
            // Frame'e sıfır yaz.
            for (int i = 0; i < numBytes; i++) {
                byteBuffer.put(i, (byte) 0);
            }
        }
        return captureTimestamp;
    }

    @Override // org.webrtc.AudioTrackSink
    public final void onData(ByteBuffer byteBuffer, int bitsPerSample, int sampleRate, int numberOfChannels, int numberOfFrames, long absoluteCaptureTimestampMs) {
        CallManager callManager = this.manager;
        if (bitsPerSample == 16) {
            // duplicate() reads without moving the caller's buffer position. The little-endian
            // order must be set here because a duplicate starts in big-endian order.
            ShortBuffer samples = byteBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
            int sampleCount = numberOfFrames * numberOfChannels;
            int available = Math.min(sampleCount, samples.remaining());
            double sumSquares = 0.0d;
            for (int i = 0; i < available; i++) {
                double s = samples.get(i) / 32768.0d;
                sumSquares += s * s;
            }
            // En yüksek RMS seviyesi saklanır.
            if (sampleCount > 0) {
                float rms = (float) Math.sqrt(sumSquares / sampleCount);
                if (rms > callManager.proximityLevel) {
                    callManager.proximityLevel = rms;
                }
            }
        }
    }
}
