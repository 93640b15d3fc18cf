// Stands in for CameraX's UseCaseConfigFactory.CaptureType under the short name C.y0_2.
package C;

public enum y0_2 {
    VIDEO_CAPTURE
}
