/*
 * Chooses between two contents by $id. Any nonzero id shows a caption through Dialogs.Caption,
 * whose action is a NavigationActions (variant 9) bound to the PasscodeController and cached in
 * the composer. Id 0 shows PasscodeScreens.PasscodeContent for the same controller. Both branches
 * skip drawing and call composer.Q() when the low two flag bits equal 2 and composer.C() is true.
 */
package app.ui;

import app.sync.PasscodeController;

public final class ComposeSectionContent implements m4.e_2 {
    public final int $id;
    public final PasscodeController $onAction;

    public ComposeSectionContent(PasscodeController passcodeController, int i) {
        this.$id = i;
        this.$onAction = passcodeController;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        if (this.$id != 0) {
            J0.p_2 composer = (J0.p_2) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                composer.Q();
            } else {
                String caption = N4.l_2.w(2131821272, composer);
                composer.W(411569840);
                PasscodeController passcodeController = this.$onAction;
                boolean zI = composer.i(passcodeController);
                Object objL = composer.L();
                // A new action is made only when composer.i reports that the controller changed or
                // when the slot still holds the J0.l_2.a marker, so later passes reuse the stored
                // object.
                if (zI || objL == J0.l_2.a) {
                    objL = new NavigationActions(passcodeController, 9);
                    composer.g0(objL);
                }
                m4.a_2 function0 = (m4.a_2) objL;
                composer.q(false);
                Dialogs.Caption(caption, 0L, function0, composer, 0, 2);
            }
            return Z3.p_2.a;
        }
        J0.p_2 composer2 = (J0.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
            composer2.Q();
        } else {
            PasscodeScreens.PasscodeContent(this.$onAction, composer2, 0);
        }
        return Z3.p_2.a;
    }
}
