package org.webrtc.audio;

/** Stands in for WebRTC's {@code AudioDeviceModule} (Android only). */
public interface AudioDeviceModule {
    void release();
}
