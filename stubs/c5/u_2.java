// Stands in for an R8 merge of library statics under the short name c5.u_2: d is CameraX's
// Threads.checkMainThread.
package c5;

import android.os.Looper;

public final class u_2 {
    private u_2() {
    }

    public static void d() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
