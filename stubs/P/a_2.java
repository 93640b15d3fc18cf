// Stands in for CameraX's LifecycleCameraRepository.Key under the short name P.a_2: a lifecycle
// owner with a camera set.
package P;

import java.util.Objects;

public final class a_2 {
    public final androidx.lifecycle.v_2 owner;
    public final I.e_2 cameras;

    public a_2(androidx.lifecycle.v_2 owner, I.e_2 cameras) {
        this.owner = owner;
        this.cameras = cameras;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && ((a_2) o).owner == owner && ((a_2) o).cameras.equals(cameras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(owner), cameras);
    }
}
