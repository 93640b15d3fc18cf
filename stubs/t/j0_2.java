// Stands in for CameraX camera2's ZoomControl.ZoomImpl under the short name t.j0_2: u the maximum
// zoom ratio, C the minimum.
package t;

public interface j0_2 {
    float u();

    float C();
}
