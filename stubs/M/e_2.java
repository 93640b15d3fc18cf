// Stands in for CameraX's DefaultSurfaceProcessor input release listener under the short name
// M.e_2: once the input surface was used, its texture and surface are released.
package M;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class e_2 implements g2.a_2 {
    public final f_2 processor;
    public final SurfaceTexture texture;
    public final Surface surface;

    public e_2(f_2 processor, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void a(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        processor.i--;
    }
}
