/*
 * Chooses by variant which PasscodeScreens content to draw: 0 word list, 1 throttled, 2 recovery,
 * 3 passcode, anything else error. Each receives the controller, the composer and
 * J0.d_2.d0(changed | 1).
 */
package app.ui;

import app.sync.PasscodeController;

public final class SlotRenderer2 implements m4.e_2 {
    public final int variant;
    public final PasscodeController controller;
    public final int changed;

    public SlotRenderer2(PasscodeController passcodeController, int changed, int variant) {
        this.variant = variant;
        this.controller = passcodeController;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The cast on obj2 below only checks its type and its value goes unused; a variant of 7 or
        // -1 falls to ErrorContent.
        int variant = this.variant;
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();
        PasscodeController passcodeController = this.controller;
        switch (variant) {
            case 0:
                PasscodeScreens.WordListContent(passcodeController, composer, J0.d_2.d0(changed | 1));
                return Z3.p_2.a;
            case 1:
                PasscodeScreens.ThrottledContent(passcodeController, composer, J0.d_2.d0(changed | 1));
                return Z3.p_2.a;
            case 2:
                PasscodeScreens.RecoveryContent(passcodeController, composer, J0.d_2.d0(changed | 1));
                return Z3.p_2.a;
            case 3:
                PasscodeScreens.PasscodeContent(passcodeController, composer, J0.d_2.d0(changed | 1));
                return Z3.p_2.a;
            default:
                PasscodeScreens.ErrorContent(passcodeController, composer, J0.d_2.d0(changed | 1));
                return Z3.p_2.a;
        }
    }
}
