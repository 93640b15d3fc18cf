package H1;

import android.content.Context;

/**
 * Stands in for AndroidX biometric's {@code BiometricManager.DefaultInjector} (an AAR) under the
 * short name: it holds the context whose platform services answer.
 */
public class b_2 {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }
}
