package org.webrtc;

/** Stands in for WebRTC's {@code SdpObserver} (Android only). */
public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
