/*
 * Builds a discard-changes dialog from a composer and an integer flag word, handing a title, a
 * body, an action label and a click handler to SnackbarHost.showDialog. The action label switches
 * on whether the PasscodeController reports a passcode. The click handler is kept through
 * composer.L and composer.g0, so it is rebuilt only when onConfirm changes.
 */
package app.ui;

import app.sync.PasscodeController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    public final PasscodeController viewModel;
    public final Function1 onConfirm;
    public final AppColors dialogState;

    public DialogContent(PasscodeController passcodeController, Function1 function1, AppColors appColors) {
        this.viewModel = passcodeController;
        this.onConfirm = function1;
        this.dialogState = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        // With flags 2 (low two bits equal 2) and composer.C() true, only composer.Q() runs; any
        // other low bits, such as 0 or 1, always build the dialog.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            String title = N4.l_2.w(R.string.dialog_discard_changes_title, composer);
            R0.a_2 content = R0.f_2.b(682761670, new ScreenContent2(8, this.dialogState), composer);
            String actionText = N4.l_2.w(this.viewModel.hasPasscode() ? R.string.action_discard : R.string.action_discard_letter, composer);
            // W and the q(false) call below bracket the remembered-handler lookup and must stay
            // paired around it.
            composer.W(-529074072);
            Function1 function1 = this.onConfirm;
            boolean changed = composer.g(function1);
            Object remembered = composer.L();
            // Recreate the click handler only when the callback changed or nothing is remembered yet
            if (changed || remembered == J0.l_2.a) {
                // The handler is CallbackAction2 kind 8 wrapping a reference to the onConfirm held
                // when it was remembered.
                remembered = new CallbackAction2(8, function1::invoke);
                composer.g0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.q(false);
            SnackbarHost.showDialog(title, content, actionText, onClick, composer, 48, 0);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
