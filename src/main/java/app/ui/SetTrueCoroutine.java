/*
 * Coroutine body whose only effect is to set the given state to TRUE. g builds a fresh instance
 * bound to the continuation through a, runs l and returns Unit.
 */
package app.ui;

public final class SetTrueCoroutine extends f4.i_2 implements m4.e_2 {
  public final J0.b0_2 state;

  public SetTrueCoroutine(J0.b0_2 mutableState, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.state = mutableState;
  }

  @Override
  public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
    // Only the state and continuation carry over, and the scope argument is not stored.
    return new SetTrueCoroutine(this.state, continuation);
  }

  @Override
  public final Object g(Object obj, Object obj2) {
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
    SetTrueCoroutine setTrueCoroutine = (SetTrueCoroutine) a((kotlin.coroutines.Continuation) obj2, coroutineScope);
    kotlin.Unit unit = Z3.p_2.a;
    setTrueCoroutine.l(unit);
    return unit;
  }

  @Override
  public final Object l(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    N4.d_2.z(obj);
    Boolean bool = Boolean.TRUE;
    // The write is unconditional, so running it again leaves the state TRUE.
    this.state.setValue(bool);
    return Z3.p_2.a;
  }
}
