package org.webrtc;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for WebRTC's {@code PeerConnection} (Android only) as a device that signals but carries
 * no media. Offers and answers are SDP text built from the tracks added (one m-line each, bundled),
 * setting the local description gathers one ICE candidate per bundle on the loopback address
 * (a relay candidate when only relays are allowed and a TURN server is given, none otherwise),
 * and the connection counts as connected once both descriptions are set and a remote candidate
 * has arrived. Remote m-lines that send become remote tracks. Observers are called on the
 * connection's own signaling thread.
 */
public class PeerConnection {
    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public interface Observer {
        default void onSignalingChange(SignalingState newState) {
        }

        default void onIceConnectionChange(IceConnectionState newState) {
        }

        default void onIceConnectionReceivingChange(boolean receiving) {
        }

        default void onIceGatheringChange(IceGatheringState newState) {
        }

        default void onIceCandidate(IceCandidate candidate) {
        }

        default void onIceCandidatesRemoved(IceCandidate[] candidates) {
        }

        default void onAddStream(MediaStream stream) {
        }

        default void onRemoveStream(MediaStream stream) {
        }

        default void onRenegotiationNeeded() {
        }

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                this.urls = new ArrayList<>(urls);
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private static final SecureRandom random = new SecureRandom();

    private final RTCConfiguration configuration;
    private final Observer observer;
    private final ExecutorService signaling = Executors.newSingleThreadExecutor();
    private final List<RtpSender> senders = new ArrayList<>();
    private final String sessionId = String.valueOf(Math.abs(random.nextLong()));
    private final String iceUfrag = token(4);
    private final String icePwd = token(22);
    private final String fingerprint = fingerprint();
    private int sessionVersion = 1;
    private SessionDescription local;
    private SessionDescription remote;
    private boolean remoteCandidate;
    private volatile PeerConnectionState state = PeerConnectionState.NEW;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
    }

    private static String token(int length) {
        String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789+/";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < length; i++) out.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return out.toString();
    }

    /**
     * Random bytes shaped as a SHA-256 fingerprint with no certificate behind them; WebRTC hashes
     * its real DTLS certificate.
     */
    private static String fingerprint() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            if (out.length() > 0) out.append(':');
            out.append(String.format(Locale.US, "%02X", b & 0xff));
        }
        return out.toString();
    }

    /**
     * Ignores streamIds and never fires onRenegotiationNeeded, which WebRTC raises once a track is
     * added.
     */
    public synchronized RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        if (state == PeerConnectionState.CLOSED) throw new IllegalStateException("PeerConnection is closed");
        RtpSender sender = new RtpSender(track);
        senders.add(sender);
        return sender;
    }

    public synchronized List<RtpSender> getSenders() {
        return new ArrayList<>(senders);
    }

    /** The kinds of the local tracks, in the order added. */
    private synchronized List<String> localKinds() {
        List<String> kinds = new ArrayList<>();
        for (RtpSender sender : senders) if (sender.track() != null) kinds.add(sender.track().kind());
        return kinds;
    }

    /** The kind and direction of each remote m-line, in order. */
    private static List<String[]> mediaLines(String sdp) {
        List<String[]> lines = new ArrayList<>();
        String kind = null;
        String direction = "sendrecv";
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                if (kind != null) lines.add(new String[]{kind, direction});
                kind = line.substring(2).split(" ")[0];
                direction = "sendrecv";
            } else if (line.equals("a=sendrecv") || line.equals("a=sendonly") || line.equals("a=recvonly") || line.equals("a=inactive")) {
                direction = line.substring(2);
            }
        }
        if (kind != null) lines.add(new String[]{kind, direction});
        return lines;
    }

    private String describe(boolean offer, List<String> kinds, List<String> directions) {
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\n");
        sdp.append("o=- ").append(sessionId).append(' ').append(sessionVersion++).append(" IN IP4 127.0.0.1\r\n");
        sdp.append("s=-\r\nt=0 0\r\n");
        StringBuilder mids = new StringBuilder();
        for (int i = 0; i < kinds.size(); i++) mids.append(' ').append(i);
        sdp.append("a=group:BUNDLE").append(mids).append("\r\n");
        sdp.append("a=msid-semantic: WMS amika\r\n");
        for (int i = 0; i < kinds.size(); i++) {
            boolean audio = "audio".equals(kinds.get(i));
            // One codec per m-line, Opus as 111 or VP8 as 96, where WebRTC lists every codec its
            // factories support.
            sdp.append("m=").append(kinds.get(i)).append(" 9 UDP/TLS/RTP/SAVPF ").append(audio ? "111" : "96").append("\r\n");
            sdp.append("c=IN IP4 0.0.0.0\r\n");
            sdp.append("a=rtcp:9 IN IP4 0.0.0.0\r\n");
            sdp.append("a=ice-ufrag:").append(iceUfrag).append("\r\n");
            sdp.append("a=ice-pwd:").append(icePwd).append("\r\n");
            sdp.append("a=ice-options:trickle\r\n");
            sdp.append("a=fingerprint:sha-256 ").append(fingerprint).append("\r\n");
            sdp.append("a=setup:").append(offer ? "actpass" : "active").append("\r\n");
            sdp.append("a=mid:").append(i).append("\r\n");
            sdp.append("a=").append(directions.get(i)).append("\r\n");
            sdp.append("a=rtcp-mux\r\n");
            sdp.append(audio ? "a=rtpmap:111 opus/48000/2\r\n" : "a=rtpmap:96 VP8/90000\r\n");
        }
        return sdp.toString();
    }

    /**
     * Ignores constraints; WebRTC reads options such as OfferToReceiveAudio from them.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        signaling.execute(() -> {
            if (state == PeerConnectionState.CLOSED) {
                sdpObserver.onCreateFailure("PeerConnection is closed");
                return;
            }
            List<String> kinds = localKinds();
            List<String> directions = new ArrayList<>();
            for (int i = 0; i < kinds.size(); i++) directions.add("sendrecv");
            String sdp;
            synchronized (this) {
                sdp = describe(true, kinds, directions);
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        signaling.execute(() -> {
            SessionDescription offer;
            synchronized (this) {
                offer = remote;
            }
            if (offer == null || offer.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription.");
                return;
            }
            List<String> mine = localKinds();
            List<String> kinds = new ArrayList<>();
            List<String> directions = new ArrayList<>();
            for (String[] line : mediaLines(offer.description)) {
                kinds.add(line[0]);
                boolean theySend = line[1].equals("sendrecv") || line[1].equals("sendonly");
                boolean iSend = mine.remove(line[0]);
                directions.add(iSend ? (theySend ? "sendrecv" : "sendonly") : (theySend ? "recvonly" : "inactive"));
            }
            String sdp;
            synchronized (this) {
                sdp = describe(false, kinds, directions);
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        signaling.execute(() -> {
            synchronized (this) {
                local = description;
            }
            sdpObserver.onSetSuccess();
            // Any type but an offer gives STABLE, even a provisional answer that WebRTC reports as
            // HAVE_LOCAL_PRANSWER, and no state order is checked.
            observer.onSignalingChange(description.type == SessionDescription.Type.OFFER
                    ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
            // Gathers again on every call, whereas WebRTC gathers anew only on an ICE restart.
            gather(description);
            maybeConnect();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        signaling.execute(() -> {
            List<String[]> lines;
            try {
                // Reads only m= and direction lines, so text WebRTC would refuse as unparsable is
                // accepted; only null text takes the failure path.
                lines = mediaLines(description.description);
            } catch (RuntimeException e) {
                sdpObserver.onSetFailure("Failed to parse SessionDescription. " + e.getMessage());
                return;
            }
            synchronized (this) {
                remote = description;
                if (description.description.contains("a=candidate:")) remoteCandidate = true;
            }
            sdpObserver.onSetSuccess();
            observer.onSignalingChange(description.type == SessionDescription.Type.OFFER
                    ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            // Each call reports every sending line again, each in its own stream named remote,
            // where WebRTC reports only new tracks, grouped by their msid.
            for (int i = 0; i < lines.size(); i++) {
                String[] line = lines.get(i);
                if (!(line[1].equals("sendrecv") || line[1].equals("sendonly"))) continue;
                MediaStreamTrack track = "video".equals(line[0]) ? new VideoTrack("remote-" + i) : new AudioTrack("remote-" + i);
                MediaStream stream = new MediaStream("remote");
                if (track instanceof VideoTrack) stream.videoTracks.add((VideoTrack) track);
                else stream.audioTracks.add((AudioTrack) track);
                RtpReceiver receiver = new RtpReceiver(track);
                observer.onAddTrack(receiver, new MediaStream[]{stream});
                observer.onTrack(new RtpTransceiver(String.valueOf(i), null, receiver));
            }
            maybeConnect();
        });
    }

    private void gather(SessionDescription description) {
        boolean relayOnly = configuration.iceTransportsType == IceTransportsType.RELAY;
        boolean haveTurn = false;
        if (configuration.iceServers != null) {
            for (IceServer server : configuration.iceServers) {
                for (String url : server.urls) if (url.startsWith("turn")) haveTurn = true;
            }
        }
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        if (!relayOnly || haveTurn) {
            // The one candidate sits on loopback with a random port and fixed priority, tagged mid
            // 0; WebRTC gathers on real interfaces and from STUN and TURN servers.
            int port = 1024 + random.nextInt(60000);
            String type = relayOnly ? "relay" : "host";
            int priority = relayOnly ? 41885439 : 2122260223;
            String line = "candidate:" + Math.abs(random.nextInt()) + " 1 udp " + priority + " 127.0.0.1 " + port
                    + " typ " + type + (relayOnly ? " raddr 0.0.0.0 rport 0" : "") + " generation 0 ufrag " + iceUfrag;
            observer.onIceCandidate(new IceCandidate("0", 0, line));
        }
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        // Checks only the candidate: prefix and ignores sdpMid and sdpMLineIndex; WebRTC parses
        // the line and refuses ones it cannot match to a transport.
        if (candidate == null || candidate.sdp == null || !candidate.sdp.startsWith("candidate:")) return false;
        synchronized (this) {
            if (remote == null) return false;
            remoteCandidate = true;
        }
        signaling.execute(this::maybeConnect);
        return true;
    }

    private void maybeConnect() {
        synchronized (this) {
            if (state == PeerConnectionState.CLOSED || state == PeerConnectionState.CONNECTED) return;
            if (local == null || remote == null) return;
            // Without a remote candidate the state stays CONNECTING for good, and ICE never
            // reports COMPLETED; WebRTC moves to FAILED once checks time out.
            if (!remoteCandidate) {
                if (state == PeerConnectionState.NEW) state = PeerConnectionState.CONNECTING;
                else return;
            } else {
                state = PeerConnectionState.CONNECTED;
            }
        }
        PeerConnectionState now = state;
        observer.onIceConnectionChange(now == PeerConnectionState.CONNECTED ? IceConnectionState.CONNECTED : IceConnectionState.CHECKING);
        observer.onConnectionChange(now);
    }

    public SessionDescription getLocalDescription() {
        synchronized (this) {
            return local;
        }
    }

    public SessionDescription getRemoteDescription() {
        synchronized (this) {
            return remote;
        }
    }

    public PeerConnectionState connectionState() {
        return state;
    }

    public void close() {
        boolean changed;
        synchronized (this) {
            changed = state != PeerConnectionState.CLOSED;
            state = PeerConnectionState.CLOSED;
        }
        if (changed) {
            signaling.execute(() -> {
                observer.onIceConnectionChange(IceConnectionState.CLOSED);
                observer.onConnectionChange(PeerConnectionState.CLOSED);
                observer.onSignalingChange(SignalingState.CLOSED);
            });
        }
        // After shutdown the calls that queue work, such as createOffer and setLocalDescription,
        // throw RejectedExecutionException, where WebRTC reports failure to the observer instead.
        signaling.shutdown();
    }

    public void dispose() {
        close();
    }
}
