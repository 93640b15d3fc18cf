/*
 * Draws a button label with size-16 text, alignment value 3 and a weight chosen by $flags. Both
 * branches are the same except for the weight. A value of 0 uses H1.z_2.g, and any other value
 * uses H1.z_2.f.
 */
package app.ui;

public final class TextButtonContent implements m4.f_2 {
   // Selects the font weight used for the button label.
   public final int $flags;
   public final String $title;

   public TextButtonContent(String title, int flags) {
      this.$flags = flags;
      this.$title = title;
   }

   @Override
   public final Object d(Object scopeValue, Object composerValue, Object changedValue) {
      kotlin.Unit result;
      switch (this.$flags) {
         case 0: {
            m0.V_2 scope = (m0.V_2)scopeValue;
            J0.p_2 composer = (J0.p_2)composerValue;
            int changed = ((Number)changedValue).intValue();
            n4.j_2.f(scope, "$this$Button");
            // When the masked change bits equal 16 and composer.C() holds, the label is skipped
            // for this pass. The same check appears in both branches.
            if ((changed & 17) == 16 && composer.C()) {
               composer.Q();
            } else {
               H1.r_2 $this$defaultTextStyle;
               $this$defaultTextStyle = Typography.tabularFamily;
               // The style is rebuilt on each pass from size 16 and this branch's weight, then
               // passed as the style argument of G0.P3_2.b.
               C1.L_2 style = Typography.textStyle(16, H1.z_2.g);
               N1.i_2 align;
               align = new N1.i_2(3);
               String title = this.$title;
               // The label is passed with the alignment and style, and with 1 in the position
               // after the false flag. The other branch makes this call with the same arguments.
               G0.P3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, align, 0L, 0, false, 1, 0, null, style, composer, 0, 3072, 56830);
            }

            result = Z3.p_2.a;
            break;
         }
         default: {
            m0.V_2 scope = (m0.V_2)scopeValue;
            J0.p_2 composer = (J0.p_2)composerValue;
            int changed = ((Number)changedValue).intValue();
            n4.j_2.f(scope, "$this$Button");
            if ((changed & 17) == 16 && composer.C()) {
               composer.Q();
            } else {
               H1.r_2 $this$defaultTextStyle;
               $this$defaultTextStyle = Typography.tabularFamily;
               // Only the weight differs from the branch above.
               C1.L_2 style = Typography.textStyle(16, H1.z_2.f);
               N1.i_2 align;
               align = new N1.i_2(3);
               String title = this.$title;
               G0.P3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, align, 0L, 0, false, 1, 0, null, style, composer, 0, 3072, 56830);
            }

            result = Z3.p_2.a;
         }
      }

      return result;
   }
}
