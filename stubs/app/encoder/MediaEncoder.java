// Stands in for CameraX video's EncoderImpl under the invented name app.encoder.MediaEncoder: tag,
// state (1 configured, 2 started, 3 paused, 5 and 6 restarting, 7 releasing, 8 released), input,
// codec (the framework MediaCodec), sourceStopped, flushed; start, pause, setState, resetBuffers,
// releaseNow.
package app.encoder;

import android.media.MediaCodec;

public class MediaEncoder {
    public final String tag;
    public final MediaCodec codec;
    public final Object input;
    public volatile int state = 1;
    public boolean sourceStopped;
    public boolean flushed;

    public MediaEncoder(String tag, MediaCodec codec, Object input) {
        this.tag = tag;
        this.codec = codec;
        this.input = input;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void start() {
        codec.start();
        sourceStopped = false;
        setState(2);
    }

    public void pause() {
        setState(3);
    }

    public void resetBuffers() {
        flushed = false;
        codec.reset();
    }

    public void releaseNow() {
        codec.release();
        setState(8);
    }
}
