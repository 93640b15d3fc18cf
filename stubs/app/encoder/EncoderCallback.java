// Stands in for CameraX video's EncoderCallback under the invented name app.encoder.EncoderCallback:
// reportError = onEncodeError.
package app.encoder;

public interface EncoderCallback {
    void reportError(EncodeError error);

    /** onEncodeStop. */
    void stopped();
}
