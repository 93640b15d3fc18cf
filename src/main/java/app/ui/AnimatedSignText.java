/*
 * Draws one sign string by handing it to G0.P3_2.b. The text goes in the first position, the
 * stored duration in the third and the stored style near the end. Both of those values are fixed
 * when the object is built.
 */
package app.ui;

public final class AnimatedSignText implements m4.g_2 {
   public final long $durationMillis;
   public final C1.L_2 $softBlend;

   public AnimatedSignText(long durationMillis, C1.L_2 softBlend) {
      this.$durationMillis = durationMillis;
      this.$softBlend = softBlend;
   }

   @Override
   public final Object i(Object scopeValue, Object signValue, Object composerValue, Object changedValue) {
      f0.i_2 $this$AnimatedContent = (f0.i_2)scopeValue;
      String sign = (String)signValue;
      J0.p_2 composer = (J0.p_2)composerValue;
      int changed = ((Number)changedValue).intValue();
      n4.j_2.f($this$AnimatedContent, "$this$AnimatedContent");
      n4.j_2.f(sign, "sign");
      C1.L_2 softBlend = this.$softBlend;
      long durationMillis = this.$durationMillis;
      // The second-to-last flag argument is changed >> 3 & 14, so the flags for the sign argument
      // become the flags for the text parameter. For example, changed 16 gives 2.
      G0.P3_2.b(sign, null, durationMillis, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, softBlend, composer, changed >> 3 & 14, 3072, 57338);
      return Z3.p_2.a;
   }
}
