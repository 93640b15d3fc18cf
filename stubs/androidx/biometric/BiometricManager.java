package androidx.biometric;

import android.content.Context;

/**
 * Stands in for AndroidX biometric's {@code BiometricManager} (an AAR) under its real name; the
 * work is in {@link p0.i0_2}.
 */
public class BiometricManager extends p0.i0_2 {
    public static final int BIOMETRIC_SUCCESS = 0;

    public BiometricManager(H1.b_2 injector) {
        super(injector);
    }

    public static BiometricManager from(Context context) {
        return new BiometricManager(new H1.b_2(context));
    }

    public int canAuthenticate(int authenticators) {
        return a(authenticators);
    }

    public interface Authenticators {
        int BIOMETRIC_STRONG = 0x000F;
        int BIOMETRIC_WEAK = 0x00FF;
        int DEVICE_CREDENTIAL = 0x8000;
    }
}
