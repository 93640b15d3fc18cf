// Stands in for CameraX video's AudioStream.AudioStreamCallback under the invented name
// app.capture.AudioCallback: told when the stream is silenced.
package app.capture;

public interface AudioCallback {
    void onSilenceStateChanged(boolean silenced);
}
