/*
 * Turns the activity's own lifecycle callbacks into events on a, and keeps each result launcher in
 * pendingResults under its request code until onActivityResult or onRequestPermissionsResult
 * removes it and hands it the answer.
 */
package t2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for AndroidX activity's {@code ComponentActivity} (an AAR) under the short name
 * MainActivity extends; it also serves as the FragmentActivity-like base BiometricPrompt takes.
 * On the Activity that Robolectric runs it adds a lifecycle (field {@code a}, moved by the
 * activity's own lifecycle callbacks, as the real class does), the back-invoked dispatcher and the
 * activity-result registry the result launchers use.
 */
public class w_2 extends Activity implements v_2 {
    private static WeakReference<w_2> current = new WeakReference<>(null);

    public final x_2 a = new LifecycleRegistry(this);
    /**
     * When no callback handles back, this dispatcher finishes the activity, unlike
     * ComponentActivity, whose fallback calls the Activity's own onBackPressed.
     */
    private final c.C_2 backDispatcher = new c.C_2(this::finish);
    private final Map<Integer, d.i_2> pendingResults = new HashMap<>();
    /**
     * Request codes count up one by one from 0x1000, unlike the real registry's random codes.
     * Pending launchers are not saved with the instance state, so a recreated activity passes
     * their answers on to super.
     */
    private int nextRequestCode = 0x1000;

    public w_2() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityPostCreated(Activity activity, Bundle state) {
                backDispatcher.e = c.g_2.a.a(w_2.this);
                backDispatcher.d(backDispatcher.g);
                a.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPostStarted(Activity activity) {
                a.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPostResumed(Activity activity) {
                current = new WeakReference<>(w_2.this);
                a.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }

            @Override
            public void onActivityPrePaused(Activity activity) {
                a.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityPreStopped(Activity activity) {
                a.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityPreDestroyed(Activity activity) {
                a.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        current = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public x_2 h() {
        return a;
    }

    public c.C_2 getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    /** The activity most recently created or resumed, which result launchers start from. */
    public static w_2 current() {
        return current.get();
    }

    /** Starts a launcher's intent, or asks for its permissions, and keeps it for the answer. */
    public final void launchForResult(d.i_2 launcher, Intent intent) {
        int requestCode = nextRequestCode++;
        pendingResults.put(requestCode, launcher);
        if ("androidx.activity.result.contract.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(
                    "androidx.activity.result.contract.extra.PERMISSIONS");
            requestPermissions(permissions == null ? new String[0] : permissions, requestCode);
        } else {
            startActivityForResult(intent, requestCode, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        d.i_2 launcher = pendingResults.remove(requestCode);
        if (launcher != null) {
            launcher.deliver(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        d.i_2 launcher = pendingResults.remove(requestCode);
        if (launcher != null) {
            Intent data = new Intent()
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                    .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults);
            launcher.deliver(RESULT_OK, data);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
