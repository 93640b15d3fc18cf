// Stands in for a CameraX video encoder holder under the invented name app.encoder.EncoderHandle:
// encoder.
package app.encoder;

public class EncoderHandle {
    public final MediaEncoder encoder;

    public EncoderHandle(MediaEncoder encoder) {
        this.encoder = encoder;
    }
}
