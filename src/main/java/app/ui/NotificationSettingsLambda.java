package app.ui;

import app.sync.PasscodeController;
import im.amika.core.Store;

/** Runs AppScreens.NotificationSettings again with the arguments of the pass that made it. */
public final class NotificationSettingsLambda implements m4.e_2 {
    public final Store.Me me;
    public final int uiPrefs;
    public final int count;
    public final m4.a_2 onOpenLogin;
    public final m4.a_2 onSwitchAccount;
    public final m4.a_2 onLogOut;
    public final PasscodeController pushController;
    public final m4.c_2 onMobileChanged;
    public final m4.c_2 onWifiChanged;
    public final int changed;

    public NotificationSettingsLambda(Store.Me me, int uiPrefs, int count, m4.a_2 onOpenLogin, m4.a_2 onSwitchAccount, m4.a_2 onLogOut,
            PasscodeController pushController, m4.c_2 onMobileChanged, m4.c_2 onWifiChanged, int changed) {
        this.me = me;
        this.uiPrefs = uiPrefs;
        this.count = count;
        this.onOpenLogin = onOpenLogin;
        this.onSwitchAccount = onSwitchAccount;
        this.onLogOut = onLogOut;
        this.pushController = pushController;
        this.onMobileChanged = onMobileChanged;
        this.onWifiChanged = onWifiChanged;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        AppScreens.NotificationSettings(this.me, this.uiPrefs, this.count, this.onOpenLogin, this.onSwitchAccount, this.onLogOut,
                this.pushController, this.onMobileChanged, this.onWifiChanged, (J0.p_2) composer, J0.d_2.d0(this.changed | 1));
        return Z3.p_2.a;
    }
}
