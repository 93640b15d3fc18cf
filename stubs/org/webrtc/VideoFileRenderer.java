package org.webrtc;

/**
 * Stands in for WebRTC's {@code VideoFileRenderer} (Android only): {@code d(renderer, buffer, frame)}
 * is its per-frame step. This device records no media: frames are only counted.
 */
public class VideoFileRenderer implements VideoSink {
    private final String outputFile;
    private int frames;

    public VideoFileRenderer(String outputFile, int outputFileWidth, int outputFileHeight, EglBase.Context sharedContext) {
        this.outputFile = outputFile;
    }

    public static void d(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        renderer.frames++;
        buffer.release();
        frame.release();
    }

    @Override
    public void onFrame(VideoFrame frame) {
        frame.retain();
        d(this, frame.getBuffer().toI420(), frame);
    }

    public void release() {
    }
}
