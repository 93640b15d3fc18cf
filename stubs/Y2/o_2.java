// Plain stand-in for Google Play services' Preconditions under the short name Y2.o_2: a(handler)
// checks that the caller runs on the handler's thread.
package Y2;

import android.os.Handler;
import android.os.Looper;

public final class o_2 {
    private o_2() {
    }

    public static void a(Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }
}
