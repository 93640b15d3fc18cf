// Stands in for CameraX video's Api29Impl under the invented name app.compat.AudioRecordCompat:
// (un)registerAudioRecordingCallback on the framework AudioRecord.
package app.compat;

import android.media.AudioManager;
import android.media.AudioRecord;

import java.util.concurrent.Executor;

public final class AudioRecordCompat {
    private AudioRecordCompat() {
    }

    public static void registerCallback(AudioRecord record, Executor executor, AudioManager.AudioRecordingCallback callback) {
        record.registerAudioRecordingCallback(executor, callback);
    }

    public static void unregisterCallback(AudioRecord record, AudioManager.AudioRecordingCallback callback) {
        record.unregisterAudioRecordingCallback(callback);
    }
}
