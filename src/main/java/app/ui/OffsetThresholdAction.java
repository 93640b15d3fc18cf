/*
 * Two-argument callable that runs action when its float second argument crosses a threshold. Kind
 * 0 needs a value below -6, so -7 fires and -6 does not. Any other kind needs a magnitude above
 * 12, so both 13 and -13 fire.
 */
package app.ui;

public final class OffsetThresholdAction implements m4.e_2 {
  public final int kind;
  public final m4.a_2 action;

  public OffsetThresholdAction(m4.a_2 action, int kind) {
    this.kind = kind;
    this.action = action;
  }

  @Override
  public final Object g(Object obj, Object obj2) {
    int kind = this.kind;
    n1.q_2 priorityItem = (n1.q_2) obj;
    float floatValue = (Float) obj2;
    switch (kind) {
      case 0:
        if (floatValue < -6.0f) {
          this.action.b();
        }
        return Z3.p_2.a;
      default:
        if (Math.abs(floatValue) > 12.0f) {
          this.action.b();
        }
        return Z3.p_2.a;
    }
  }
}
