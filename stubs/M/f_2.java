// Stands in for CameraX's DefaultSurfaceProcessor under the short name M.f_2: a the renderer, c
// its GL executor, d the handler frames arrive on, h the output surfaces, i the inputs in use.
package M;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class f_2 implements SurfaceTexture.OnFrameAvailableListener {
    public final h_2 a = new h_2();
    public final G.g_2 c = new G.g_2();
    public final Handler d = new Handler(Looper.getMainLooper());
    public final Map h = new LinkedHashMap();
    public int i;

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        texture.updateTexImage();
    }
}
