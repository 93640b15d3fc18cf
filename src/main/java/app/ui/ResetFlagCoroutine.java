/*
 * A coroutine step that writes false to the selected state of a StackState. a() builds a fresh
 * copy bound to a given continuation. g() makes that copy and runs its body at once with Unit as
 * the result.
 */
package app.ui;

public final class ResetFlagCoroutine extends f4.i_2 implements m4.e_2 {
   public final StackState $saved;

   public ResetFlagCoroutine(StackState saved, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.$saved = saved;
   }

   @Override
   public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object scope) {
      return new ResetFlagCoroutine(this.$saved, continuation);
   }

   @Override
   public final Object g(Object scope, Object continuation) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)scope;
      // A new instance is created on each call instead of reusing this one, so each launch has its
      // own continuation.
      ResetFlagCoroutine coroutine = (ResetFlagCoroutine)this.a((kotlin.coroutines.Continuation)continuation, coroutineScope);
      kotlin.Unit unit = Z3.p_2.a;
      coroutine.l(unit);
      return unit;
   }

   @Override
   public final Object l(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // The incoming result goes to N4.d_2.z before the state is written. The body has no
      // suspension point, so it finishes in this one call.
      N4.d_2.z(result);
      this.$saved.selected.setValue(Boolean.FALSE);
      return Z3.p_2.a;
   }
}
