/*
 * Holds two contents in one class, chosen by $id, with $message and $onAction typed per branch. Id
 * 0 expects an Account and a PasscodeController and shows Dialogs.ActionButtons with a cached
 * NavigationActions (variant 8). Any other id expects AppColors and an R0.a_2, and passes
 * AppLocals.COLORS.a of the colors, with that content, to J0.d_2.a. Objects of other types throw
 * ClassCastException at the casts.
 */
package app.ui;

import app.sync.Account;
import app.sync.PasscodeController;

public final class ComposeSlotContent implements m4.e_2 {
    public final int $id;
    public final Object $message;
    public final Object $onAction;

    public ComposeSlotContent(Object obj, int i, Object obj2) {
        this.$id = i;
        this.$message = obj;
        this.$onAction = obj2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                J0.p_2 composer = (J0.p_2) obj;
                // This is the skip test turned around: drawing happens unless the low two flag
                // bits equal 2 and composer.C() is true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    composer.W(-631080319);
                    PasscodeController passcodeController = (PasscodeController) this.$onAction;
                    boolean zI = composer.i(passcodeController);
                    Object objL = composer.L();
                    // The NavigationActions is rebuilt only when the controller is reported as
                    // changed or nothing is cached yet.
                    if (zI || objL == J0.l_2.a) {
                        objL = new NavigationActions(passcodeController, 8);
                        composer.g0(objL);
                    }
                    composer.q(false);
                    Dialogs.ActionButtons((Account) this.$message, passcodeController, (m4.a_2) objL, composer, 0);
                } else {
                    composer.Q();
                }
                return Z3.p_2.a;
            default:
                J0.p_2 composer2 = (J0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    J0.d_2.a(AppLocals.COLORS.a((AppColors) this.$message), (R0.a_2) this.$onAction, composer2, 8);
                } else {
                    composer2.Q();
                }
                return Z3.p_2.a;
        }
    }
}
