package org.webrtc.audio;

import android.content.Context;

import java.nio.ByteBuffer;

/** Stands in for WebRTC's {@code JavaAudioDeviceModule} (Android only): this device records and plays no audio. */
public class JavaAudioDeviceModule implements AudioDeviceModule {
    public interface AudioBufferCallback {
        long onBuffer(ByteBuffer buffer, int audioFormat, int channelCount, int sampleRate, int bytesRead, long captureTimestampNs);
    }

    private final AudioBufferCallback bufferCallback;

    private JavaAudioDeviceModule(AudioBufferCallback bufferCallback) {
        this.bufferCallback = bufferCallback;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    /**
     * Nothing to free here, while WebRTC's version releases its native audio device.
     */
    @Override
    public void release() {
    }

    public static class Builder {
        private AudioBufferCallback bufferCallback;

        public Builder setAudioBufferCallback(AudioBufferCallback callback) {
            bufferCallback = callback;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(bufferCallback);
        }
    }
}
