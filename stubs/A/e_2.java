// Stands in for an R8 merge of library statics under the short name A.e_2: j and k are CameraX's
// Logger.w and Logger.e, handed on to android.util.Log.
package A;

import android.util.Log;

public final class e_2 {
    private e_2() {
    }

    public static void j(String tag, String message) {
        Log.w(tag, message);
    }

    public static void k(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
