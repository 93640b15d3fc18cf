/*
 * Renders tappable rows for the passcode controller from g. Each row is built from a string
 * resource, an icon lambda from ScreenContent3 over the shared appColors, and a NavigationActions
 * click action on passcodeController. Mode 0 draws two rows with a divider between them, mode 1
 * draws one row, and every other mode draws a different single row. Each click action is kept and
 * reused across calls unless composer.i returns true for the controller or composer.L returns
 * J0.l_2.a.
 */
package app.ui;

import app.sync.PasscodeController;

/** Menu entries for the passcode controller; mode picks which entries are shown. */
public final class ActionButtons implements m4.e_2 {
    /**
     * Only 0 and 1 have their own cases in g; any other value, such as 2 or -1, falls to default.
     */
    public final int mode;
    public final PasscodeController passcodeController;
    public final AppColors appColors;

    public ActionButtons(PasscodeController passcodeController, AppColors appColors, int mode) {
        this.mode = mode;
        this.passcodeController = passcodeController;
        this.appColors = appColors;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    J0.p_2 composer = (J0.p_2) obj;
                    // The drawing is skipped, and only composer.Q() is called, just when the low
                    // two bits of the int argument are exactly 2 and composer.C() is true; 6 gives
                    // 6 & 3 = 2 and can skip, while 3 or 7 always draws.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        String w = N4.l_2.w(2131821289, composer);
                        AppColors appColors;
                        // The icon lambda captures appColors, and the second row reuses the same
                        // local.
                        R0.a_2 c = R0.f_2.b(-1069869459, new ScreenContent3(23, appColors = this.appColors), composer);
                        composer.W(-135423787);
                        PasscodeController passcodeController = this.passcodeController;
                        boolean g = composer.i(passcodeController);
                        Object objL = composer.L();
                        J0.V_2 empty = J0.l_2.a;
                        // A NavigationActions of kind 10 is built and passed to g0 only when i
                        // returns true for the controller or L returns the J0.l_2.a marker;
                        // otherwise the object from L is cast and reused as the first row's
                        // action.
                        if (g || objL == empty) {
                            objL = new NavigationActions(passcodeController, 10);
                            composer.g0(objL);
                        }
                        m4.a_2 kVar = (m4.a_2) objL;
                        // This q(false) pairs with the W call above and comes after the action
                        // lookup but before the row is drawn; the second row repeats the same W,
                        // lookup and q order under its own key.
                        composer.q(false);
                        // The first row of mode 0 passes false with trailing 48 and 4, while the
                        // last row of each branch passes true with 48 and 0.
                        ComposeWidgets.actionRow(w, c, false, kVar, composer, 48, 4);
                        ComposeWidgets.divider(0, composer);
                        String w2 = N4.l_2.w(2131821298, composer);
                        R0.a_2 c2 = R0.f_2.b(425968214, new ScreenContent3(24, appColors), composer);
                        composer.W(-135417802);
                        boolean g2 = composer.i(passcodeController);
                        Object objL2 = composer.L();
                        if (g2 || objL2 == empty) {
                            objL2 = new NavigationActions(passcodeController, 11);
                            composer.g0(objL2);
                        }
                        m4.a_2 kVar2 = (m4.a_2) objL2;
                        composer.q(false);
                        ComposeWidgets.actionRow(w2, c2, true, kVar2, composer, 48, 0);
                    }
                    return Z3.p_2.a;
                }
            case 1:
                {
                    J0.p_2 composer2 = (J0.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                        composer2.Q();
                    } else {
                        String w3 = N4.l_2.w(2131821299, composer2);
                        R0.a_2 c3 = R0.f_2.b(-1088796988, new ScreenContent3(26, this.appColors), composer2);
                        composer2.W(-135356814);
                        PasscodeController passcodeController2 = this.passcodeController;
                        boolean g3 = composer2.i(passcodeController2);
                        Object objL3 = composer2.L();
                        // Mode 1 repeats the lookup with kind 12 and icon index 26 and draws one
                        // row with false and 48, 4.
                        if (g3 || objL3 == J0.l_2.a) {
                            objL3 = new NavigationActions(passcodeController2, 12);
                            composer2.g0(objL3);
                        }
                        m4.a_2 kVar3 = (m4.a_2) objL3;
                        composer2.q(false);
                        ComposeWidgets.actionRow(w3, c3, false, kVar3, composer2, 48, 4);
                    }
                    return Z3.p_2.a;
                }
            default:
                {
                    J0.p_2 composer3 = (J0.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer3.C()) {
                        composer3.Q();
                    } else {
                        String w4 = N4.l_2.w(2131821292, composer3);
                        R0.a_2 c4 = R0.f_2.b(-113658318, new ScreenContent3(27, this.appColors), composer3);
                        composer3.W(-135342698);
                        PasscodeController passcodeController3 = this.passcodeController;
                        boolean g4 = composer3.i(passcodeController3);
                        Object objL4 = composer3.L();
                        // Default uses kind 13 and icon index 27 and passes true with 48, 0, like
                        // the second row of mode 0.
                        if (g4 || objL4 == J0.l_2.a) {
                            objL4 = new NavigationActions(passcodeController3, 13);
                            composer3.g0(objL4);
                        }
                        m4.a_2 kVar4 = (m4.a_2) objL4;
                        composer3.q(false);
                        ComposeWidgets.actionRow(w4, c4, true, kVar4, composer3, 48, 0);
                    }
                    return Z3.p_2.a;
                }
        }
    }
}
