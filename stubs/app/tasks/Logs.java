// Stands in for CameraX's Logger under the invented name app.tasks.Logs: error = Logger.e, handed
// on to android.util.Log.
package app.tasks;

import android.util.Log;

public final class Logs {
    private Logs() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
