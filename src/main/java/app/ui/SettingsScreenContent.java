/*
 * Composes three settings rows for the given Store.Me, separated by spacers: a warn-leaving
 * switch, a link-previews switch and a trusted-sites item showing a count. Each switch's change
 * handler is a PrivacySetter and the trusted-sites click is a DelegatingCallback. Each handler is
 * rebuilt only when its composer.i or composer.g checks are true or composer.L() returns J0.l_2.a.
 * Icons come from ScreenContent2 kinds 10, 11 and 12 over the same AppColors. composer.Q()
 * replaces all rows when the flags' low two bits equal 2 and composer.C() is true.
 */
package app.ui;

import im.amika.core.Store;

public final class SettingsScreenContent implements m4.e_2 {

    public final Store.Me me;

    public final m4.a_2 onWarnLeavingChange;

    public final m4.a_2 onTrustedSitesClick;

    public final AppColors state;

    public SettingsScreenContent(
        Store.Me me,
        m4.a_2 function0,
        m4.a_2 function02,
        AppColors appState) {
        this.me = me;
        this.onWarnLeavingChange = function0;
        this.onTrustedSitesClick = function02;
        this.state = appState;
    }

    @Override
    public final Object g(Object object, Object object2) {
        J0.p_2 composer = (J0.p_2) object;
        int intValue = ((Number) object2).intValue();
        if ((intValue & 3) != 2 || !composer.C()) {
            String description = N4.l_2.w(R.string.settings_warn_leaving_label, composer);
            String title = N4.l_2.w(R.string.settings_warn_leaving_description, composer);
            // The switch state is read from me again on every pass.
            boolean warnLeaving = me.getWarnLeaving();
            R0.a_2 icon = R0.f_2.b(-957616791, new ScreenContent2(10, state), composer);
            composer.W(-529045131);
            boolean changedMe = composer.i(me)
                |
                composer.g(onWarnLeavingChange)
            ;
            Object value = composer.L();
            if (changedMe || value == J0.l_2.a) {
                // 4 selects the PrivacySetter variant for this row; the link-previews row
                // below passes 5.
                value = new PrivacySetter(me, onWarnLeavingChange, 4);
                composer.g0(value);
            }
            m4.c_2 checked = (m4.c_2) value;
            composer.q(false);
            ComposeWidgets.switchRow(
                description,
                title,
                warnLeaving,
                icon,
                null,
                checked,
                composer,
                3072,
                16
            );
            ComposeWidgets.spacer(0, composer);

            String description2 = N4.l_2.w(R.string.settings_link_previews_label, composer);
            String title2 = N4.l_2.w(R.string.settings_link_previews_description, composer);
            boolean linkPreviews = me.getLinkPreviews();
            R0.a_2 icon2 = R0.f_2.b(-1768598638, new ScreenContent2(11, state), composer);
            composer.W(-529035434);
            // The link-previews handler is checked against me and onWarnLeavingChange, the same
            // inputs as the warn-leaving row, and its PrivacySetter receives that same callback.
            boolean changedMe2 = composer.i(me)
                |
                composer.g(onWarnLeavingChange)
            ;
            Object valueLp = composer.L();
            if (changedMe2 || valueLp == J0.l_2.a) {
                valueLp = new PrivacySetter(me, onWarnLeavingChange, 5);
                composer.g0(valueLp);
            }
            m4.c_2 checked2 = (m4.c_2) valueLp;
            composer.q(false);
            ComposeWidgets.switchRow(
                description2,
                title2,
                linkPreviews,
                icon2,
                null,
                checked2,
                composer,
                3072,
                16
            );
            ComposeWidgets.spacer(0, composer);

            String description3 = N4.l_2.w(R.string.settings_trusted_sites_title, composer);
            R0.a_2 icon3 = R0.f_2.b(-504127515, new ScreenContent2(12, state), composer);
            composer.W(-529021823);
            // An empty trusted-sites collection shows the settings_trusted_sites_empty string;
            // otherwise its size prints as a decimal, so 3 sites show "3".
            String trustedNone = me.getTrustedSites().isEmpty()
                ? N4.l_2.w(R.string.settings_trusted_sites_empty, composer)
                : String.valueOf(me.getTrustedSites().size());
            composer.q(false);
            composer.W(-529017311);
            m4.a_2 onTrustedSites = this.onTrustedSitesClick;
            boolean changed2 = composer.g(onTrustedSites);
            Object valueTrusted = composer.L();
            // DelegatingCallback kind 2 wraps onTrustedSitesClick and is rebuilt only when
            // composer.g(onTrustedSites) is true or composer.L() returns J0.l_2.a.
            if (changed2 || valueTrusted == J0.l_2.a) {
                valueTrusted = new DelegatingCallback(onTrustedSites, 2);
                composer.g0(valueTrusted);
            }
            m4.a_2 onClick = (m4.a_2) valueTrusted;
            composer.q(false);
            ComposeWidgets.settingsItem(description3, icon3, trustedNone, onClick, composer, 48, 0);
        } else {
            composer.Q();
        }
        return Z3.p_2.a;
    }
}
