package org.webrtc;

import android.content.Context;

import org.webrtc.audio.AudioDeviceModule;

/**
 * Stands in for WebRTC's {@code PeerConnectionFactory} (Android only): it makes the peer
 * connections, sources and tracks of this device, which signal in SDP text and carry no media.
 */
public class PeerConnectionFactory {
    private static volatile boolean initialized;

    /**
     * Only sets a flag in this stub, whereas WebRTC loads and initializes its native library here.
     */
    public static void initialize(InitializationOptions options) {
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        // WebRTC already checks for initialization when the factory is built, while this stub
        // checks only here.
        if (!initialized) throw new IllegalStateException("PeerConnectionFactory.initialize was not called");
        return new PeerConnection(configuration, observer);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        VideoTrack track = new VideoTrack(id);
        source.tracks.add(track);
        return track;
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource(constraints);
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public void dispose() {
    }

    public static class InitializationOptions {
        private InitializationOptions() {
        }

        public static Builder builder(Context context) {
            return new Builder();
        }

        public static class Builder {
            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }

    public static class Builder {
        private AudioDeviceModule audioDeviceModule;

        public Builder setAudioDeviceModule(AudioDeviceModule module) {
            audioDeviceModule = module;
            return this;
        }

        /**
         * Ignored in this stub.
         */
        public Builder setVideoEncoderFactory(VideoEncoderFactory factory) {
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory factory) {
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }
}
