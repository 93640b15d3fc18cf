// Stands in for CameraX video's audio source holder under the invented name
// app.audio.AudioController: stream.
package app.audio;

public class AudioController {
    public final AudioStream stream;

    public AudioController(AudioStream stream) {
        this.stream = stream;
    }
}
