/*
 * Adapts a four-argument lambda to the three-argument $content: it checks the scope and the
 * SealedBase value, then passes the value, the composer and shifted change flags to $content.d.
 */
package app.ui;

public final class AnimatedContentAdapter implements m4.g_2 {
   public final R0.a_2 $content;

   public AnimatedContentAdapter(R0.a_2 content) {
      this.$content = content;
   }

   @Override
   public final Object i(Object scopeValue, Object whereValue, Object composerValue, Object changedValue) {
      f0.i_2 scope = (f0.i_2)scopeValue;
      SealedBase where = (SealedBase)whereValue;
      J0.p_2 composer = (J0.p_2)composerValue;
      int changed = ((Number)changedValue).intValue();
      n4.j_2.f(scope, "$this$AnimatedContent");
      n4.j_2.f(where, "where");
      // Shifting right by 3 and masking with 14 moves the argument's flag bits into the slot of
      // the call's first parameter; for example, changed 80 gives 10.
      Integer flags = changed >> 3 & 14;
      this.$content.d(where, composer, flags);
      return Z3.p_2.a;
   }
}
