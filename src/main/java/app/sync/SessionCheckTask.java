/*
 * Runnable that acts on a PasscodeController, with kind choosing the action. Kind 0 starts an
 * unlock only when the controller is locked, no prompt or screen guard is active, and the screen
 * state is Unlock. It tries biometry when that is enabled, usable and not busy, and otherwise a
 * passcode prompt if the system lock applies. Any other kind clears the biometry hold.
 */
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
        switch (this.kind) {
            case 0: {
                result = this.controller;
                if (result.isLocked()) {
                    if (!(result.prompting)) {
                        if (!(result.screenGuard)) {
                            // A screen other than Unlock, or a set prompting or screenGuard flag,
                            // makes the task do nothing.
                            Screen currentState = (Screen) result.screenState.getValue();
                            if (n4.j_2.b(currentState, Unlock.INSTANCE)) {
                                if (result.isBiometryEnabled() && result.canAuthenticate()) {
                                    // When biometry is enabled and usable but already busy,
                                    // nothing happens; the passcode branch is not taken as a
                                    // fallback.
                                    if (!(result.bioBusy)) {
                                        result.tryBiometry();
                                    }
                                } else if (result.isSystemLocked()) {
                                    result.promptPasscode();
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
