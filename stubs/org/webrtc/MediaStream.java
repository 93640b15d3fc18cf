package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** Stands in for WebRTC's {@code MediaStream} (Android only). */
public class MediaStream {
    /**
     * Filled directly; WebRTC's addTrack is absent.
     */
    public final List<AudioTrack> audioTracks = new ArrayList<>();
    public final List<VideoTrack> videoTracks = new ArrayList<>();
    private final String id;

    public MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
