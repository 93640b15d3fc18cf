/*
 * Builds a settings switch row. Its checked value comes from a shared boolean state, and its
 * toggle callback is a PreferenceSaveCallback kept in the composer. g reads two string resources,
 * wraps ScreenContent2 with the stored colors as the row content, and hands everything to
 * ComposeWidgets.switchRow.
 */
package app.ui;

import android.content.Context;

public final class ContextContentLambda implements m4.e_2 {
    public final Context context;
    public final J0.b0_2 checked;
    public final AppColors settings;

    public ContextContentLambda(Context context, J0.b0_2 checkedState, AppColors currentColor) {
        this.context = context;
        this.checked = checkedState;
        this.settings = currentColor;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        String label;
        String description;
        J0.p_2 $composer = (J0.p_2) composerArg;
        // The row is skipped only when the low two bits of changedArg equal 2 and composer.C()
        // returns true. For example 2 can skip, while 0 or 3 always rebuild.
        if ((((Number) changedArg).intValue() & 3) == 2 && $composer.C()) {
            $composer.Q();
        } else {
            label = N4.l_2.w(2131821791, $composer);
            description = N4.l_2.w(2131821792, $composer);
            J0.b0_2 checkedState = this.checked;
            // The state must hold a Boolean. It is read on each rebuild, so the switch shows the
            // value current at that point.
            boolean checked = ((Boolean) checkedState.getValue()).booleanValue();
            R0.a_2 content = R0.f_2.b(824931266, new ScreenContent2(17, settings), $composer);
            Context context = this.context;
            $composer.W(701717362);
            boolean contextChanged = $composer.i(context);
            // Reuse the remembered callback unless the context changed
            Object remembered = $composer.L();
            // A new callback is also built when L() returns J0.l_2.a. It is then stored with g0,
            // so later passes with the same context reuse it.
            if (contextChanged || remembered == J0.l_2.a) {
                remembered = new PreferenceSaveCallback(context, checkedState, 4);
                $composer.g0(remembered);
            }
            m4.c_2 onToggle = (m4.c_2) remembered;
            $composer.q(false);
            ComposeWidgets.switchRow(label, description, checked, content, null, onToggle, $composer, 3072, 16);
        }
        return Z3.p_2.a;
    }
}
