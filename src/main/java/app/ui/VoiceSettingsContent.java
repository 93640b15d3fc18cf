/*
 * Emits three settings rows for one Store.Me, with a divider after each of the first two: a switch
 * bound to getAcceptsVoice, a switch with a subtitle bound to getVoicesInRow, and an item whose
 * status text is FileEditorHelper.format(spacing). Both switches call the same onToggle through
 * separate PrivacySetter objects that differ only in their last argument, 8 or 9. The third row's
 * callback is a StateUpdateAction over state.
 */
package app.ui;

import im.amika.core.Store;

public final class VoiceSettingsContent implements m4.e_2 {
    public final float spacing;
    public final AppColors colors;
    public final m4.a_2 onToggle;
    public final J0.b0_2 state;
    public final Store.Me me;

    public VoiceSettingsContent(Store.Me me, m4.a_2 onToggle, float spacing, AppColors colors, J0.b0_2 state) {
        this.me = me;
        this.onToggle = onToggle;
        this.spacing = spacing;
        this.colors = colors;
        this.state = state;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        // When the low two bits of the flags equal 2 and composer.C() is true, the whole body is
        // skipped through composer.Q().
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            String title = N4.l_2.w(2131821794, composer);
            Store.Me me = this.me;
            boolean acceptsVoice = me.getAcceptsVoice();
            AppColors colors = this.colors;
            R0.a_2 icon = R0.f_2.b(-1819899231, new IconContent(18, colors), composer);
            composer.W(701732993);
            boolean flag = composer.i(me);
            m4.a_2 action = this.onToggle;
            // Using | rather than || means composer.i(me) and composer.g(action) are both called
            // every time; either one returning true, or a cached J0.l_2.a, rebuilds the
            // PrivacySetter.
            boolean invalid = flag | composer.g(action);
            Object callback = composer.L();
            J0.V_2 empty = J0.l_2.a;
            if (invalid || callback == empty) {
                callback = new PrivacySetter(me, action, 8);
                composer.g0(callback);
            }
            m4.c_2 dst = (m4.c_2) callback;
            composer.q(false);
            ComposeWidgets.switchRow(title, null, acceptsVoice, icon, null, dst, composer, 3072, 18);
            ComposeWidgets.divider(0, composer);
            String title2 = N4.l_2.w(2131821795, composer);
            String subtitle = N4.l_2.w(2131821796, composer);
            boolean voicesInRow = me.getVoicesInRow();
            R0.a_2 icon2 = R0.f_2.b(-1275750120, new IconContent(19, colors), composer);
            composer.W(701747808);
            boolean invalid2 = composer.i(me) | composer.g(action);
            Object callback2 = composer.L();
            if (invalid2 || callback2 == empty) {
                callback2 = new PrivacySetter(me, action, 9);
                composer.g0(callback2);
            }
            m4.c_2 dst2 = (m4.c_2) callback2;
            composer.q(false);
            ComposeWidgets.switchRow(title2, subtitle, voicesInRow, icon2, null, dst2, composer, 3072, 16);
            ComposeWidgets.divider(0, composer);
            String title3 = N4.l_2.w(2131821798, composer);
            R0.a_2 icon3 = R0.f_2.b(-1278125659, new IconContent(20, colors), composer);
            // spacing is used only here, formatted as the row's status text.
            String status2 = FileEditorHelper.format(this.spacing);
            composer.W(701756053);
            Object onLoginObj = composer.L();
            // Unlike the switch callbacks, this one has no change check: it is built only when
            // composer.L() returns J0.l_2.a, so a change of state alone does not rebuild it.
            if (onLoginObj == empty) {
                onLoginObj = new StateUpdateAction(9, this.state);
                composer.g0(onLoginObj);
            }
            m4.a_2 onLogin = (m4.a_2) onLoginObj;
            composer.q(false);
            ComposeWidgets.settingsItem(title3, icon3, status2, onLogin, composer, 3120, 0);
        }
        return Z3.p_2.a;
    }
}
