// Stands in for CameraX camera2's CaptureSession under the short name t.s_2: r the surfaces being
// released, z = release a surface (done at once: the device holds nothing).
package t;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.HashSet;

public class s_2 {
    public final HashSet r = new HashSet();

    public p3.a_2 z(M_2 surface) {
        ResolvableFuture done = ResolvableFuture.create();
        done.set(null);
        return new T1.l_2(done);
    }
}
