// Stands in for CameraX video's AudioStreamImpl.AudioRecordingApi29Callback under the invented name
// app.audio.RecordingCallback: a framework recording callback that tells the stream's callback
// whether the client is silenced.
package app.audio;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import java.util.List;

public class RecordingCallback extends AudioManager.AudioRecordingCallback {
    public final AudioStream stream;

    public RecordingCallback(AudioStream stream) {
        this.stream = stream;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        int session = stream.audioRecord.getAudioSessionId();
        for (AudioRecordingConfiguration config : configs) {
            if (config.getClientAudioSessionId() != session) continue;
            app.capture.AudioCallback callback = stream.callback;
            app.exec.TaskExecutor executor = stream.callbackExecutor;
            if (callback != null && executor != null) {
                boolean silenced = config.isClientSilenced();
                executor.execute(() -> callback.onSilenceStateChanged(silenced));
            }
        }
    }
}
