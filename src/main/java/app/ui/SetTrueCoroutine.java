package app.ui;

public final class SetTrueCoroutine extends f4.i_2 implements m4.e_2 {
  public final J0.b0_2 state;

  public SetTrueCoroutine(J0.b0_2 mutableState, d4.d_2 continuation) {
    super(2, continuation);
    this.state = mutableState;
  }

  @Override
  public final d4.d_2 a(d4.d_2 continuation, Object obj) {
    return new SetTrueCoroutine(this.state, continuation);
  }

  @Override
  public final Object g(Object obj, Object obj2) {
    w4.w_2 coroutineScope = (w4.w_2) obj;
    SetTrueCoroutine setTrueCoroutine = (SetTrueCoroutine) a((d4.d_2) obj2, coroutineScope);
    Z3.p_2 unit = Z3.p_2.a;
    setTrueCoroutine.l(unit);
    return unit;
  }

  /**
   * Completes without suspending and only sets state to true. g builds a fresh instance on each
   * call, so one instance never runs twice.
   */
  @Override
  public final Object l(Object obj) {
    e4.a_2 coroutineSingletons = e4.a_2.COROUTINE_SUSPENDED;
    N4.d_2.z(obj);
    Boolean bool = Boolean.TRUE;
    this.state.setValue(bool);
    return Z3.p_2.a;
  }
}
