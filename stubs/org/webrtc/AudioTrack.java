package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stands in for WebRTC's {@code AudioTrack} (Android only): no audio flows on this device. */
public class AudioTrack extends MediaStreamTrack {
    private final List<AudioTrackSink> sinks = new CopyOnWriteArrayList<>();
    private double volume = 1.0;

    public AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }

    public void addSink(AudioTrackSink sink) {
        sinks.add(sink);
    }

    public void removeSink(AudioTrackSink sink) {
        sinks.remove(sink);
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
