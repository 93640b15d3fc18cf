package org.webrtc;

/** Stands in for WebRTC's {@code RtpTransceiver} (Android only). */
public class RtpTransceiver {
    /**
     * Unlike WebRTC's, keeps no direction or stopped state.
     */
    private final String mid;
    private final RtpSender sender;
    private final RtpReceiver receiver;

    RtpTransceiver(String mid, RtpSender sender, RtpReceiver receiver) {
        this.mid = mid;
        this.sender = sender;
        this.receiver = receiver;
    }

    public String getMid() {
        return mid;
    }

    public RtpSender getSender() {
        return sender;
    }

    public RtpReceiver getReceiver() {
        return receiver;
    }
}
