package q;

/**
 * Stands in for AndroidX biometric's {@code BiometricPrompt.AuthenticationResult} (an AAR) under
 * the short name the Java callbacks take.
 */
public class q_2 {
    private final int authenticationType;

    public q_2(int authenticationType) {
        this.authenticationType = authenticationType;
    }

    public int getAuthenticationType() {
        return authenticationType;
    }
}
