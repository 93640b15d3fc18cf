// Stands in for CameraX's OpenGlRenderer (androidx.camera.core.processing) under the short name
// M.h_2: d(onGlThread) and c() check the thread and initialization, b the output surfaces, i the
// input texture's name, t the entry a new output surface starts with. The camera is a device:
// nothing is drawn.
package M;

import java.util.HashMap;

public class h_2 {
    public static final Object t = new Object();

    public final HashMap b = new HashMap();
    public int i;
    private Thread glThread;
    private boolean initialized;

    public void init(int texture) {
        glThread = Thread.currentThread();
        i = texture;
        initialized = true;
    }

    public void d(boolean onGlThread) {
        boolean on = Thread.currentThread() == glThread;
        if (onGlThread != on) {
            throw new IllegalStateException(onGlThread ? "Method call must be called on the GL thread." : "Method call must not be called on the GL thread.");
        }
    }

    public void c() {
        if (!initialized) throw new IllegalStateException("OpenGlRenderer is not initialized");
    }
}
