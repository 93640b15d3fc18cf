/*
 * Biometric prompt callback serving two flows chosen by mode. Mode 0 is a plain check that clears
 * verifyingFlag; other modes belong to the biometry switch and clear prompting. In both flows
 * w(...) reports false and x(...) reports true. The controller flag is always cleared before the
 * callback is invoked.
 */
package app.sync;

import app.ui.BiometryToggleAction;

public final class PasscodeBiometricCallback extends c5.e_2 {
    public final int mode;
    public final PasscodeController controller;
    public final m4.c_2 onResult;

    public PasscodeBiometricCallback(PasscodeController passcodeController, m4.c_2 onResult, int mode) {
        this.mode = mode;
        this.controller = passcodeController;
        this.onResult = onResult;
    }

    @Override
    public final void w(int i2, CharSequence charSequence) {
        switch (this.mode) {
            case 0:
                // The flag is reset before invoking onResult, so it is already clear if the
                // callback starts another check.
                this.controller.verifyingFlag = false;
                this.onResult.invoke(Boolean.FALSE);
                return;
            default:
                PasscodeController passcodeController = this.controller;
                // The switch's prompt was marked by prompting (BiometryToggleAction).
                passcodeController.prompting = false;
                ((BiometryToggleAction) this.onResult).invoke(Boolean.FALSE);
                return;
        }
    }

    // Mode 0 only reports success; any other mode also turns biometric unlock on.
    @Override
    public final void x(q.q_2 result) {
        switch (this.mode) {
            case 0:
                this.controller.verifyingFlag = false;
                this.onResult.invoke(Boolean.TRUE);
                return;
            default:
                PasscodeController passcodeController = this.controller;
                passcodeController.prompting = false;
                // The stored 1 and the biometryEnabled value are both set. The biometry state is
                // reset and the hold released before the toggle action is told true.
                passcodeController.store.putLong(1L, "passcode.biometry");
                passcodeController.biometryEnabled.setValue(Boolean.TRUE);
                passcodeController.resetBiometry();
                passcodeController.setBiometryHeld(false);
                ((BiometryToggleAction) this.onResult).invoke(Boolean.TRUE);
                return;
        }
    }
}
