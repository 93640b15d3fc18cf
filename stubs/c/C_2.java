package c;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Stands in for AndroidX activity's {@code OnBackPressedDispatcher} (an AAR) under the short name
 * the Java code uses: {@code e} the platform back-invoked dispatcher, {@code g} whether an enabled
 * callback is present, {@code d(enabled)} registers or drops the platform callback, which runs
 * the fallback (the activity's own back handling).
 */
public class C_2 {
    public OnBackInvokedDispatcher e;
    public boolean g;

    private final Runnable fallback;
    private final OnBackInvokedCallback callback;
    private boolean registered;

    public C_2(Runnable fallback) {
        this.fallback = fallback;
        this.callback = this::onBackPressed;
    }

    public void onBackPressed() {
        if (fallback != null) fallback.run();
    }

    public void d(boolean enabled) {
        OnBackInvokedDispatcher dispatcher = e;
        if (dispatcher == null) return;
        if (enabled && !registered) {
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
            registered = true;
        } else if (!enabled && registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
