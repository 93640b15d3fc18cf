/*
 * Renders two switch rows separated by a divider, with titles and subtitles from N4.l_2.w and
 * their checked states read from Store.Me through getReadReceipts and getShowsLastSeen. Each row
 * gets a leading element made by ScreenContent2 with the shared AppColors, and a change handler, a
 * PrivacySetter that wraps me and onToggle with mode 2 or 3. The handlers are stored in the
 * composer and rebuilt only under the conditions checked before each row.
 */
package app.ui;

import im.amika.core.Store;

public final class PrivacySection implements m4.e_2 {
    public final Store.Me me;
    public final m4.a_2 onToggle;
    public final AppColors state;

    public PrivacySection(Store.Me me, m4.a_2 onToggle, AppColors state) {
        this.me = me;
        this.onToggle = onToggle;
        this.state = state;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        J0.p_2 composer = (J0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Drawing happens unless the low two bits of changed equal 2 and composer.C() is true; in
        // that case only composer.Q() runs.
        if ((changed & 3) != 2 || !composer.C()) {
            String readReceiptsTitle = N4.l_2.w(2131821764, composer);
            String readReceiptsSubtitle = N4.l_2.w(2131821765, composer);
            Store.Me me = this.me;
            boolean readReceipts = me.getReadReceipts();
            AppColors state = this.state;
            R0.a_2 switchAction = R0.f_2.b(-151291409, new ScreenContent2(5, state), composer);

            // composer.W with a distinct number opens each handler block and composer.q(false)
            // closes it, and the two rows pass different numbers.
            composer.W(-529144490);
            boolean changedMe = composer.i(me);
            m4.a_2 onToggle = this.onToggle;
            boolean changedOnToggle = composer.g(onToggle);
            Object onChange = composer.L();
            J0.V_2 empty = J0.l_2.a;
            // A new PrivacySetter is created and stored with composer.g0 when composer.i(me) or
            // composer.g(onToggle) returns true, or when composer.L() returns the J0.l_2.a marker;
            // otherwise the handler returned by L is reused.
            if ((changedMe | changedOnToggle) || onChange == empty) {
                onChange = new PrivacySetter(me, onToggle, 2);
                composer.g0(onChange);
            }
            composer.q(false);

            ComposeWidgets.switchRow(readReceiptsTitle, readReceiptsSubtitle, readReceipts, switchAction, null, (m4.c_2) onChange, composer, 0xC00, 0x10);
            ComposeWidgets.divider(0, composer);
            String lastSeenTitle = N4.l_2.w(2131821753, composer);
            String lastSeenSubtitle = N4.l_2.w(2131821754, composer);
            boolean showsLastSeen = me.getShowsLastSeen();
            R0.a_2 lastSeenSwitchAction = R0.f_2.b(116020824, new ScreenContent2(6, state), composer);

            composer.W(-529135049);
            boolean changedMeAgain = composer.i(me);
            boolean changedOnToggleAgain = composer.g(onToggle);
            Object lastSeenOnChange = composer.L();
            // Same rule as the first row, but the new handler uses mode 3 instead of 2, so the two
            // switches set different things.
            if ((changedMeAgain | changedOnToggleAgain) || lastSeenOnChange == empty) {
                lastSeenOnChange = new PrivacySetter(me, onToggle, 3);
                composer.g0(lastSeenOnChange);
            }
            composer.q(false);

            ComposeWidgets.switchRow(lastSeenTitle, lastSeenSubtitle, showsLastSeen, lastSeenSwitchAction, null, (m4.c_2) lastSeenOnChange, composer, 0xC00, 0x10);
            return Z3.p_2.a;
        }
        composer.Q();
        return Z3.p_2.a;
    }
}
