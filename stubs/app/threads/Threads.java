// Stands in for CameraX's Threads under the invented name app.threads.Threads: isMainThread.
package app.threads;

import android.os.Looper;

public final class Threads {
    private Threads() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
