/*
 * Draws a settings switch row whose checked state mirrors the showDialog state holder. Its icon is
 * built from the theme and the same holder. The change handler is a PreferenceSaveCallback that
 * the composer keeps and builds again only when the context changes.
 */
package app.ui;

import android.content.Context;

public final class SignInCard implements m4.e_2 {
   public final Context $context;
   public final J0.b0_2 $showDialog$delegate;
   public final AppColors $theme;

   public SignInCard(Context context, J0.b0_2 showDialog, AppColors theme) {
      this.$context = context;
      this.$showDialog$delegate = showDialog;
      this.$theme = theme;
   }

   @Override
   public final Object g(Object composerValue, Object changedValue) {
      J0.p_2 $composer = (J0.p_2)composerValue;
      // When the low two change bits equal 2 and composer.C() holds, the row is skipped for this
      // pass.
      if ((((Number)changedValue).intValue() & 3) == 2 && $composer.C()) {
         $composer.Q();
      } else {
         String title = N4.l_2.w(2131821763, $composer);
         J0.b0_2 showDialog = this.$showDialog$delegate;
         // The state value is read during composition, so a change to showDialog leads to a new
         // pass with the new checked value.
         boolean checked = (Boolean)showDialog.getValue();
         R0.a_2 icon = R0.f_2.b(2044600102, new ActionButton(this.$theme, showDialog, 1), $composer);
         $composer.W(-529112953);
         Context context = this.$context;
         // Only the context is compared here, so the callback is not rebuilt for a new showDialog
         // holder and keeps the one it was created with.
         boolean changed = $composer.i(context);
         Object remembered = $composer.L();
         if (changed || remembered == J0.l_2.a) {
            remembered = new PreferenceSaveCallback(context, showDialog, 2);
            $composer.g0(remembered);
         }

         m4.c_2 onChange = (m4.c_2)remembered;
         $composer.q(false);
         ComposeWidgets.switchRow(title, null, checked, icon, null, onChange, $composer, 3072, 18);
      }

      return Z3.p_2.a;
   }
}
