package org.webrtc;

import java.nio.ByteBuffer;

/** Stands in for WebRTC's {@code AudioTrackSink} (Android only). */
public interface AudioTrackSink {
    void onData(ByteBuffer audioData, int bitsPerSample, int sampleRate, int numberOfChannels,
            int numberOfFrames, long absoluteCaptureTimestampMs);
}
