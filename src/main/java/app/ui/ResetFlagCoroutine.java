package app.ui;

/**
 * Suspend block that sets the captured StackState's selected flag to false. It never suspends.
 */
public final class ResetFlagCoroutine extends f4.i_2 implements m4.e_2 {
   public final StackState $saved;

   public ResetFlagCoroutine(StackState saved, d4.d_2 continuation) {
      super(2, continuation);
      this.$saved = saved;
   }

   @Override
   public final d4.d_2 a(d4.d_2 continuation, Object scope) {
      return new ResetFlagCoroutine(this.$saved, continuation);
   }

   @Override
   public final Object g(Object scope, Object continuation) {
      w4.w_2 coroutineScope = (w4.w_2)scope;
      ResetFlagCoroutine coroutine = (ResetFlagCoroutine)this.a((d4.d_2)continuation, coroutineScope);
      Z3.p_2 unit = Z3.p_2.a;
      // The body runs at once, and Unit is returned whatever l gives back.
      coroutine.l(unit);
      return unit;
   }

   @Override
   public final Object l(Object result) {
      e4.a_2 suspended = e4.a_2.COROUTINE_SUSPENDED;
      N4.d_2.z(result);
      this.$saved.selected.setValue(Boolean.FALSE);
      return Z3.p_2.a;
   }
}
