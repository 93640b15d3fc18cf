// Stands in for CameraX video's AudioStreamImpl under the invented name app.audio.AudioStream: the
// framework AudioRecord it reads, started, callback and its executor, the recording callback, and
// verifyOpen (it fails once released).
package app.audio;

import android.media.AudioRecord;

import java.util.concurrent.atomic.AtomicBoolean;

public class AudioStream {
    public final AudioRecord audioRecord;
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean released = new AtomicBoolean();
    public app.capture.AudioCallback callback;
    public app.exec.TaskExecutor callbackExecutor;
    public RecordingCallback recordingCallback;

    public AudioStream(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }

    public void verifyOpen() {
        app.checks.Checks.checkState("AudioStream has been released.", !released.get());
    }
}
