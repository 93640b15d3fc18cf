/*
 * Handles the result of a biometric-unlock switch and the follow-up step. Mode 0 receives the new
 * switch value. Off clears the stored biometry flags and the keystore entry. On shows a biometric
 * prompt when host.canAuthenticate() allows it. A mode 1 copy of this class gets a Boolean
 * directly on the off, refused and failed paths, and is also handed to the prompt's
 * PasscodeBiometricCallback. Mode 1 runs the host's pending job on true and bumps the shared
 * counter on every call.
 */
package app.ui;

import app.sync.LocaleHelper;
import app.sync.PasscodeBiometricCallback;
import app.sync.PasscodeController;
import app.sync.SecureStore;
import im.amika.MainActivity;

import java.security.KeyStore;

public final class BiometryToggleAction implements m4.c_2 {
    /**
     * 0 handles the switch value; any other value runs the follow-up branch.
     */
    public final int mode;
    public final PasscodeController host;
    public final J0.f0_2 counter;

    public BiometryToggleAction(PasscodeController host, J0.f0_2 counter, int mode) {
        this.mode = mode;
        this.host = host;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        // p1 must be a Boolean: null throws on unboxing and another type fails the cast, both
        // before anything changes.
        boolean enabled = (Boolean) p1;
        switch (mode) {
            case 0:
                PasscodeController host = this.host;
                // Same host and counter with mode 1, so every result reported below lands in the
                // default branch.
                BiometryToggleAction recurse = new BiometryToggleAction(host, this.counter, 1);
                kotlin.Unit unit = Z3.p_2.a;
                if (!enabled) {
                    // Turning biometry off: clear the stored flags and the keystore entry
                    SecureStore secureStore = host.store;
                    secureStore.putLong(0L, "passcode.biometry");
                    host.biometryEnabled.setValue(Boolean.FALSE);
                    // Keystore errors are caught, so the remaining flags are still cleared and the
                    // follow-up still runs.
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        keyStore.deleteEntry("amika.biometry.sentry");
                    } catch (Throwable th) {
                        N4.d_2.g(th);
                    }
                    secureStore.putLong(0L, "passcode.bioArmed");
                    secureStore.putLong(0L, "passcode.bioHeld");
                    host.setBiometryHeld(false);
                    // Turning off reports true, so the follow-up also runs the host's pending job
                    // if one exists.
                    recurse.invoke(true);
                } else if (host.canAuthenticate()) {
                    // Set before the prompt is built; in this method it is cleared again only when
                    // showing the prompt fails.
                    host.prompting = true;
                    MainActivity activity = host.activity;
                    q.s_2 prompt = new q.s_2(activity, W1.f_2.c(activity),
                            new PasscodeBiometricCallback(host, recurse, 1));
                    Object outcome;
                    try {
                        q.r_2 promptInfo = new q.r_2();
                        promptInfo.a = LocaleHelper.getLocalizedString(activity, 2131821255);
                        promptInfo.b = LocaleHelper.getLocalizedString(activity, 2131821285);
                        promptInfo.c = LocaleHelper.getLocalizedString(activity, 2131820960);
                        promptInfo.d = host.confirmationRequired;
                        prompt.a(promptInfo.a());
                        outcome = unit;
                    } catch (Throwable th) {
                        outcome = N4.d_2.g(th);
                    }
                    // The prompt could not be shown: report failure
                    if (Z3.k_2.a(outcome) != null) {
                        host.prompting = false;
                        recurse.invoke(false);
                    }
                } else {
                    recurse.invoke(false);
                }
                return unit;
            default:
                if (enabled) {
                    B.d_2 pending = this.host.pendingJob;
                    if (pending != null) {
                        pending.e();
                    }
                }
                J0.f0_2 counter = this.counter;
                // Reads with h() and writes back one more, e.g. 3 becomes 4; this runs for true
                // and false alike.
                counter.i(counter.h() + 1);
                return Z3.p_2.a;
        }
    }
}
