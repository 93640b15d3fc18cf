package q;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricManager;
import android.os.CancellationSignal;

import androidx.biometric.BiometricPrompt;

import java.util.concurrent.Executor;

import t2.w_2;

/**
 * Stands in for AndroidX biometric's {@code BiometricPrompt} (an AAR) under the short name the
 * Java code uses: {@code a(info)} = authenticate. It hands on to the platform's
 * {@link android.hardware.biometrics.BiometricPrompt}, which answers as the device does, and
 * passes each answer to the callback on the given executor.
 */
public class s_2 {
    static final int ERROR_NEGATIVE_BUTTON = 13;

    private final w_2 activity;
    private final Executor executor;
    private final BiometricPrompt.AuthenticationCallback callback;

    public s_2(w_2 activity, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }

    public void a(BiometricPrompt.PromptInfo info) {
        int allowed = info.getAllowedAuthenticators() != 0
                ? info.getAllowedAuthenticators()
                : BiometricManager.Authenticators.BIOMETRIC_WEAK;
        android.hardware.biometrics.BiometricPrompt.Builder builder =
                new android.hardware.biometrics.BiometricPrompt.Builder(activity)
                        .setTitle(info.getTitle())
                        .setConfirmationRequired(info.isConfirmationRequired())
                        .setAllowedAuthenticators(allowed);
        if (info.getSubtitle() != null) builder.setSubtitle(info.getSubtitle());
        if (info.getDescription() != null) builder.setDescription(info.getDescription());
        if ((allowed & BiometricManager.Authenticators.DEVICE_CREDENTIAL) == 0) {
            // Falls back to empty text, where AndroidX requires negative button text whenever
            // device credential is not allowed.
            CharSequence negative = info.getNegativeButtonText() != null ? info.getNegativeButtonText() : "";
            builder.setNegativeButton(negative, executor, (DialogInterface dialog, int which) ->
                    callback.onAuthenticationError(ERROR_NEGATIVE_BUTTON, negative));
        }
        // The cancellation signal is not kept, so unlike AndroidX's cancelAuthentication, a prompt
        // cannot be cancelled through this object.
        builder.build().authenticate(new CancellationSignal(), executor,
                new android.hardware.biometrics.BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        callback.onAuthenticationError(errorCode, errString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(
                            android.hardware.biometrics.BiometricPrompt.AuthenticationResult result) {
                        callback.onAuthenticationSucceeded(
                                new BiometricPrompt.AuthenticationResult(result.getAuthenticationType()));
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        callback.onAuthenticationFailed();
                    }
                });
    }
}
