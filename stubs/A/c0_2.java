// Stands in for CameraX's ImmediateSurface (a DeferrableSurface whose surface is known at once)
// under the short name A.c0_2.
package A;

import android.view.Surface;

public class c0_2 extends C.H_2 {
    public final Surface surface;

    public c0_2(Surface surface) {
        this.surface = surface;
    }
}
