package D1;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/**
 * Stands in for AndroidX's API 30 key-spec helper (an AAR) under the short name: {@code r} asks for
 * a fresh strong biometric or the device credential on every use of the key.
 */
public final class k_2 {
    private k_2() {
    }

    public static void r(KeyGenParameterSpec.Builder builder) {
        builder.setUserAuthenticationParameters(0,
                KeyProperties.AUTH_BIOMETRIC_STRONG | KeyProperties.AUTH_DEVICE_CREDENTIAL);
    }
}
