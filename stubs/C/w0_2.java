// Stands in for CameraX's UseCaseConfig under the short name C.w0_2: l0 the camera selector option,
// p0 the capture type option.
package C;

public interface w0_2 extends h0_2 {
    c_2 l0 = new c_2("camerax.core.useCase.cameraSelector");
    c_2 p0 = new c_2("camerax.core.useCase.captureType");
}
