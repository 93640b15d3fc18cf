/*
 * Draws a switch row whose title and subtitle come from string resources and whose checked state
 * is me.getSharingAllowed(). R0.f_2.b wraps ScreenContent2(9, colors) as the leading content. The
 * toggle callback is a BranchFunction over me, action and onChange.
 */
package app.ui;

import app.sync.BranchFunction;
import im.amika.core.Store;

public final class SharingSwitchContent implements m4.e_2 {
    public final Store.Me me;
    public final m4.a_2 action;
    public final m4.c_2 onChange;
    public final AppColors colors;

    public SharingSwitchContent(Store.Me me, m4.a_2 function0, m4.c_2 function1, AppColors appColors) {
        this.me = me;
        this.action = function0;
        this.onChange = function1;
        this.colors = appColors;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        // The row is skipped, with only composer.Q() called, when the low two bits of obj2 equal 2
        // and composer.C() returns true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            String title = N4.l_2.w(2131821769, composer);
            String subtitle = N4.l_2.w(2131821770, composer);
            Store.Me me = this.me;
            boolean sharingAllowed = me.getSharingAllowed();
            R0.a_2 leading = R0.f_2.b(-1388533592, new ScreenContent2(9, this.colors), composer);
            composer.W(-529058944);
            // The | operator runs all three checks; the BranchFunction is rebuilt only if one is
            // true or the read value is J0.l_2.a.
            boolean changed = composer.i(me);
            m4.a_2 function0 = this.action;
            changed = changed | composer.g(function0);
            m4.c_2 function1 = this.onChange;
            changed = changed | composer.g(function1);
            Object L = composer.L();
            if (changed || L == J0.l_2.a) {
                L = new BranchFunction(me, function0, function1, 11);
                composer.g0(L);
            }
            m4.c_2 onToggle = (m4.c_2) L;
            composer.q(false);
            ComposeWidgets.switchRow(title, subtitle, sharingAllowed, leading, null, onToggle, composer, 3072, 16);
        } else {
            composer.Q();
        }
        return Z3.p_2.a;
    }
}
