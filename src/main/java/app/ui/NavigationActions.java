/*
 * Runs one PasscodeController action chosen by the action code given at construction, reachable
 * through invoke or m4.a_2's b(). Most codes switch the controller's screen, set or clear
 * recordState, or call a single controller method; several first dismiss pendingJob when it is
 * non-null. Codes above 12, and negative codes, start identity verification.
 */
package app.ui;

import java.util.List;
import app.base.DialogController;
import app.sync.Account;
import app.sync.ChatLambda;
import app.sync.ClosureAdapter;
import app.sync.CreateEvent;
import app.sync.LocaleHelper;
import app.sync.PasscodeController;
import app.sync.RecoveryScreen;
import app.sync.Screen;
import app.sync.Unlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationActions implements m4.a_2 {
    @Override
    public final Object b() {
        return invoke();
    }

    public final int action;
    public final PasscodeController viewModel;

    public NavigationActions(PasscodeController passcodeController, int i) {
        this.action = i;
        this.viewModel = passcodeController;
    }

    @Override
    public final Object invoke() {
        // Unlock serves as the home screen and RecoveryScreen as the start screen in the cases
        // below.
        Screen homeScreen = Unlock.INSTANCE;
        Screen startScreen = RecoveryScreen.INSTANCE;
        Unit unit = Unit.INSTANCE;
        PasscodeController passcodeController = this.viewModel;
        switch (this.action) {
            case 0:
                // Cases 0, 5, 6, 7 and 9 dismiss pendingJob when present before changing screen or
                // unlocking; a null job is skipped.
                DialogController dialogController = passcodeController.pendingJob;
                if (dialogController != null) {
                    dialogController.dismiss();
                }
                passcodeController.setScreen(homeScreen);
                return unit;
            case 1:
                passcodeController.tryBiometry();
                return unit;
            case 2:
                // Case 2 returns to Unlock from the recovery screen; on any other screen it calls
                // Activity.moveTaskToBack(true), which sends the whole task to the background
                // instead of finishing the activity.
                if (Intrinsics.areEqual((Screen) passcodeController.screenState.getValue(), startScreen)) {
                    passcodeController.setScreen(homeScreen);
                } else {
                    passcodeController.activity.moveTaskToBack(true);
                }
                return unit;
            case 3:
                passcodeController.promptPasscode();
                return unit;
            case 4:
                passcodeController.unlock();
                return unit;
            case 5:
                DialogController dialogController2 = passcodeController.pendingJob;
                if (dialogController2 != null) {
                    dialogController2.dismiss();
                }
                // Case 5 opens a CreateEvent built with false.
                passcodeController.setScreen(new CreateEvent(false));
                return unit;
            case 6:
                DialogController dialogController3 = passcodeController.pendingJob;
                if (dialogController3 != null) {
                    dialogController3.dismiss();
                }
                passcodeController.unlock();
                return unit;
            case 7:
                DialogController dialogController4 = passcodeController.pendingJob;
                if (dialogController4 != null) {
                    dialogController4.dismiss();
                }
                // clearSystemLock runs before unlock, so unlocking happens only after the system
                // lock has been cleared.
                passcodeController.clearSystemLock();
                passcodeController.unlock();
                return unit;
            case 8:
                // Case 8 clears recordState, while cases 10, 11 and 12 set it to Account.Change,
                // Disable and Set respectively.
                passcodeController.recordState.setValue(null);
                return unit;
            case 9:
                DialogController dialogController5 = passcodeController.pendingJob;
                if (dialogController5 != null) {
                    dialogController5.dismiss();
                }
                passcodeController.setScreen(startScreen);
                return unit;
            case 10:
                Account account = Account.Change;
                passcodeController.recordState.setValue(account);
                return unit;
            case 11:
                Account account2 = Account.Disable;
                passcodeController.recordState.setValue(account2);
                return unit;
            case 12:
                Account account3 = Account.Set;
                passcodeController.recordState.setValue(account3);
                return unit;
            default:
                // Any other code calls authenticate with the localized verify_identity prompt and
                // a ChatLambda that carries a ClosureAdapter of kind 14 built on the same
                // controller.
                ClosureAdapter closureAdapter = new ClosureAdapter(14, passcodeController);
                List list = LocaleHelper.supportedLanguages;
                passcodeController.authenticate(LocaleHelper.getLocalizedString(passcodeController.activity, R.string.verify_identity, new Object[0]), (kotlin.jvm.functions.Function1) new ChatLambda(passcodeController, 0, closureAdapter));
                return unit;
        }
    }
}
