package q;

import androidx.biometric.BiometricPrompt;

/**
 * Stands in for AndroidX biometric's {@code BiometricPrompt.PromptInfo.Builder} (an AAR) under the
 * short name the Java code fills: {@code a} title, {@code b} subtitle, {@code c} negative button
 * text, {@code d} confirmation required; {@code a()} = build.
 */
public class r_2 {
    public CharSequence a;
    public CharSequence b;
    public CharSequence c;
    public boolean d = true;
    protected CharSequence description;
    protected int allowedAuthenticators;

    public BiometricPrompt.PromptInfo a() {
        if (a == null || a.length() == 0) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        return new BiometricPrompt.PromptInfo(a, b, description, c, d, allowedAuthenticators);
    }
}
