package tracing;

import android.os.Build;

/** Stands in for an AndroidX API-level holder (an AAR) under an invented name: {@code apiLevel}. */
public final class TraceConfig {
    public static int apiLevel = Build.VERSION.SDK_INT;

    private TraceConfig() {
    }
}
