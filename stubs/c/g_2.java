package c;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

/**
 * Stands in for AndroidX activity's API 33 helper (an AAR) under the short name the Java code
 * uses: {@code a.a(activity)} = the activity's platform back-invoked dispatcher.
 */
public final class g_2 {
    public static final g_2 a = new g_2();

    public OnBackInvokedDispatcher a(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
