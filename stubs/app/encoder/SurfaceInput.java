// Stands in for CameraX video's EncoderImpl.SurfaceInput under the invented name
// app.encoder.SurfaceInput; the code only names the type.
package app.encoder;

public class SurfaceInput {
}
