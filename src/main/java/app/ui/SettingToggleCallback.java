package app.ui;

import im.amika.core.Store;

/**
 * A switch of the sites settings (SettingsScreenContent): kind 4 sets whether leaving the app for
 * a link warns first, kind 5 whether links show previews; then onChange saves the account.
 */
public final class SettingToggleCallback implements m4.c_2 {
    public final Store.Me me;
    public final m4.a_2 onChange;
    public final int kind;

    public SettingToggleCallback(Store.Me me, m4.a_2 onChange, int kind) {
        this.me = me;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean on = ((Boolean) obj).booleanValue();
        if (kind == 4) {
            me.setWarnLeaving(on);
        } else {
            me.setLinkPreviews(on);
        }
        onChange.b();
        return Z3.p_2.a;
    }
}
