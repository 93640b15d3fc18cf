package androidx.biometric;

import java.util.concurrent.Executor;

import t2.w_2;

/**
 * Stands in for AndroidX biometric's {@code BiometricPrompt} (an AAR) under its real name; the work
 * is in {@link q.s_2}. The callback's real methods hand on to the short names the Java callbacks
 * override ({@code w} = onAuthenticationError, {@code x} = onAuthenticationSucceeded).
 */
public class BiometricPrompt extends q.s_2 {
    public BiometricPrompt(w_2 activity, Executor executor, AuthenticationCallback callback) {
        super(activity, executor, callback);
    }

    public void authenticate(PromptInfo info) {
        a(info);
    }

    public abstract static class AuthenticationCallback {
        public void w(int errorCode, CharSequence errString) {
        }

        public void x(q.q_2 result) {
        }

        public void onAuthenticationError(int errorCode, CharSequence errString) {
            w(errorCode, errString);
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
            x(result);
        }

        public void onAuthenticationFailed() {
        }
    }

    /**
     * The library's result also carries the CryptoObject used, if any, while this stub keeps only
     * the authentication type.
     */
    public static class AuthenticationResult extends q.q_2 {
        public AuthenticationResult(int authenticationType) {
            super(authenticationType);
        }
    }

    public static class PromptInfo {
        private final CharSequence title;
        private final CharSequence subtitle;
        private final CharSequence description;
        private final CharSequence negativeButtonText;
        private final boolean confirmationRequired;
        private final int allowedAuthenticators;

        public PromptInfo(CharSequence title, CharSequence subtitle, CharSequence description,
                CharSequence negativeButtonText, boolean confirmationRequired, int allowedAuthenticators) {
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.negativeButtonText = negativeButtonText;
            this.confirmationRequired = confirmationRequired;
            this.allowedAuthenticators = allowedAuthenticators;
        }

        public CharSequence getTitle() {
            return title;
        }

        public CharSequence getSubtitle() {
            return subtitle;
        }

        public CharSequence getDescription() {
            return description;
        }

        public CharSequence getNegativeButtonText() {
            return negativeButtonText;
        }

        public boolean isConfirmationRequired() {
            return confirmationRequired;
        }

        public int getAllowedAuthenticators() {
            return allowedAuthenticators;
        }

        public static class Builder extends q.r_2 {
            public Builder setTitle(CharSequence title) {
                a = title;
                return this;
            }

            public Builder setSubtitle(CharSequence subtitle) {
                b = subtitle;
                return this;
            }

            public Builder setDescription(CharSequence text) {
                description = text;
                return this;
            }

            public Builder setNegativeButtonText(CharSequence text) {
                c = text;
                return this;
            }

            public Builder setConfirmationRequired(boolean required) {
                d = required;
                return this;
            }

            public Builder setAllowedAuthenticators(int authenticators) {
                allowedAuthenticators = authenticators;
                return this;
            }

            public PromptInfo build() {
                return a();
            }
        }
    }
}
