package support;

import android.util.Log;

/** Stands in for an unidentified library's logging helper under an invented name: {@code logFailure}. */
public final class Failures {
    private Failures() {
    }

    public static void logFailure(Throwable t) {
        Log.w("Failures", t);
    }
}
