/*
 * Supplies the body of a confirmation dialog: it reads the title and confirm text from string
 * resources, wraps the styled content, and hands them with a remembered ContextAction to
 * SnackbarHost.showDialog.
 */
package app.ui;

import android.content.Context;

public final class ConfirmDialogContent implements m4.e_2 {
    public final Context context;
    public final AppColors styles;

    public ConfirmDialogContent(Context context, AppColors appColors) {
        this.context = context;
        this.styles = appColors;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        // composer.Q() is called instead of building the dialog only when the low two bits of the
        // flags equal 2 and composer.C() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            String title = N4.l_2.w(2131821781, composer);
            // The body is wrapped under its own key with ScreenContent2 built from 16 and the
            // current styles.
            R0.a_2 content = R0.f_2.b(-398034654, new ScreenContent2(16, this.styles), composer);
            String confirmText = N4.l_2.w(2131821782, composer);
            composer.W(701693600);
            Context context = this.context;
            // The ContextAction(context, 2) is recreated only when the context check reports a
            // change or no value was stored, so the same handler object survives recompositions.
            boolean changed = composer.i(context);
            Object rememberedValue = composer.L();
            if (changed || rememberedValue == J0.l_2.a) {
                rememberedValue = new ContextAction(context, 2);
                composer.g0(rememberedValue);
            }
            m4.a_2 onConfirm = (m4.a_2) rememberedValue;
            composer.q(false);
            SnackbarHost.showDialog(title, content, confirmText, onConfirm, composer, 48, 0);
        }
        return Z3.p_2.a;
    }
}
