// Stands in for CameraX video's EncodeException under the invented name app.encoder.EncodeError.
package app.encoder;

public class EncodeError extends Exception {
    public EncodeError(String message, Throwable cause) {
        super(message, cause);
    }
}
