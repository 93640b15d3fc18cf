// Stands in for CameraX's ImageOutputConfig under the short name C.P_2: R the target rotation
// option, G = validateConfig (a set target aspect ratio and target resolution exclude each other).
package C;

public interface P_2 extends h0_2 {
    c_2 R = new c_2("camerax.core.imageOutput.targetRotation");
    c_2 ASPECT_RATIO = new c_2("camerax.core.imageOutput.targetAspectRatio");
    c_2 RESOLUTION = new c_2("camerax.core.imageOutput.targetResolution");

    static void G(h0_2 config) {
        boolean ratio = config.e(ASPECT_RATIO, null) != null;
        boolean resolution = config.e(RESOLUTION, null) != null;
        if (ratio && resolution) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
    }
}
