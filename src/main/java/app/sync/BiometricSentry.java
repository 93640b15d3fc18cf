/*
 * Tries to create an AES key in the Android keystore under a fixed alias, set up for GCM with no
 * padding, usable only after user authentication and invalidated when new biometrics are enrolled.
 * The outcome is reported as a boolean.
 */
package app.sync;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import javax.crypto.KeyGenerator;

public abstract class BiometricSentry {
    // Returns false when the device cannot create a biometric-bound key.
    public static boolean createSentryKey() {
        boolean created;
        try {
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("amika.biometry.sentry", 3)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding");
            // created is set before the key is built, but any Throwable thrown later lands in the
            // catch and turns it back to false. That covers build, provider lookup, init and
            // generateKey.
            created = true;
            KeyGenParameterSpec.Builder builderSetUserAuthenticationRequired = builder.setUserAuthenticationRequired(true)
                    .setInvalidatedByBiometricEnrollment(true);
            // Only on API level 30 or higher is the builder passed to D1.k_2.r before build.
            if (Build.VERSION.SDK_INT >= 30) {
                D1.k_2.r(builderSetUserAuthenticationRequired);
            }
            KeyGenParameterSpec keyGenParameterSpecBuild = builderSetUserAuthenticationRequired.build();
            n4.j_2.e(keyGenParameterSpecBuild, "build(...)");
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(keyGenParameterSpecBuild);
            keyGenerator.generateKey();
        } catch (Throwable unused) {
            created = false;
        }
        return created;
    }
}
