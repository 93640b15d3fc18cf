package p0;

/**
 * Stands in for AndroidX biometric's {@code BiometricManager} (an AAR) under the short name the
 * Java code uses: {@code a(authenticators)} = canAuthenticate, answered by the platform's
 * {@link android.hardware.biometrics.BiometricManager} as the device would.
 */
public class i0_2 {
    protected final H1.b_2 injector;

    public i0_2(H1.b_2 injector) {
        this.injector = injector;
    }

    public int a(int authenticators) {
        android.hardware.biometrics.BiometricManager manager =
                injector.context.getSystemService(android.hardware.biometrics.BiometricManager.class);
        if (manager == null) {
            return android.hardware.biometrics.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
        }
        return manager.canAuthenticate(authenticators);
    }
}
