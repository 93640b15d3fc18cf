package app.sync;

public final class SessionCheckTask implements Runnable {
    public final int kind;
    public final PasscodeController controller;

    public SessionCheckTask(PasscodeController session, int kind) {
        this.kind = kind;
        this.controller = session;
    }

    @Override
    public final void run() {
        PasscodeController result;
        // Kind 0 checks whether to prompt for unlock. Any other kind only clears the biometry
        // hold.
        switch (this.kind) {
            case 0: {
                result = this.controller;
                // A prompt needs all of these: enabled, not paused, not unlocking, and a state
                // matching PasscodeIdleState.
                if (result.isEnabled()) {
                    if (!(result.paused)) {
                        if (!(result.unlocking)) {
                            PasscodeState currentState = (PasscodeState) result.state.getValue();
                            if (n4.j_2.b(currentState, PasscodeIdleState.INSTANCE)) {
                                // Biometry takes precedence. If biometry is usable but already
                                // shown, nothing is shown and the passcode is not offered instead.
                                if (result.canUseBiometry()) {
                                    if (!(result.biometryShown)) {
                                        result.showBiometry();
                                    }
                                } else if (result.canUsePasscode()) {
                                    result.showPasscode();
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                result = this.controller;
                result.setBiometryHeld(false);
                return;
            }
        }
    }
}
