/*
 * Shows a switch row for the auto-download media setting. g reads the current value from the
 * Store.Me settings and gets two strings and an icon through the composer. It then passes them,
 * with a change handler, to ComposeWidgets.switchRow. The handler is a PrivacySetter built from
 * the settings and the update callback, kept in the composer and rebuilt only when one of those
 * two objects is reported as changed.
 */
package app.ui;

import im.amika.core.Store;

public final class AutoDownloadContent implements m4.e_2 {
    public final Store.Me $settings;
    public final m4.a_2 $updateSettings;
    public final AppColors this$0;

    public AutoDownloadContent(Store.Me settings, m4.a_2 updateSettings, AppColors appColors) {
        this.$settings = settings;
        this.$updateSettings = updateSettings;
        this.this$0 = appColors;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        // When the low two bits of the second argument equal 2 and composer.C() returns true,
        // nothing is drawn and composer.Q() is called instead.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            String title = N4.l_2.w(2131821828, composer);
            String subtitle = N4.l_2.w(2131821830, composer);
            Store.Me me = this.$settings;
            boolean autoDownloadMedia = me.getAutoDownloadMedia();
            R0.a_2 icon = R0.f_2.b(791877486, new PreviewRenderer(6, this.this$0), composer);
            composer.W(375446850);
            boolean zI = composer.i(me);
            m4.a_2 updateSettings = this.$updateSettings;
            boolean changed = zI | composer.g(updateSettings);
            Object objL = composer.L();
            // A new PrivacySetter (variant 17) is stored with g0 when composer.i or composer.g
            // reports a change, or when the slot still holds the J0.l_2.a marker. Otherwise the
            // cached handler is reused.
            if (changed || objL == J0.l_2.a) {
                objL = new PrivacySetter(me, updateSettings, 17);
                composer.g0(objL);
            }
            m4.c_2 onChange = (m4.c_2) objL;
            composer.q(false);
            ComposeWidgets.switchRow(title, subtitle, autoDownloadMedia, icon, null, onChange, composer, 3072, 16);
        }
        return Z3.p_2.a;
    }
}
