/*
 * Two-argument callable that calls AttachmentFieldKt.drawReadStatus. It passes the stored level
 * and two booleans, the composer from its first argument, and J0.d_2.d0 applied to arg1 with bit 0
 * set.
 */
package app.ui;

public final class ForwardingComposable implements m4.e_2 {
  public final int level;
  public final boolean arg2;
  public final boolean arg3;
  public final int arg1;

  /**
   * The parameter order puts arg1 second, before arg2 and arg3.
   */
  public ForwardingComposable(int level, int arg1, boolean arg2, boolean arg3) {
    this.level = level;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg1 = arg1;
  }

  @Override
  public final Object g(Object obj, Object obj2) {
    J0.p_2 readStatus = (J0.p_2) obj;
    ((Integer) obj2).getClass();

    int readStatus2 = J0.d_2.d0(this.arg1 | 1);

    int readStatus3 = this.level;
    boolean arg2 = this.arg2;
    boolean arg3 = this.arg3;
    AttachmentFieldKt.drawReadStatus(readStatus3, arg2, arg3, readStatus, readStatus2);

    return Z3.p_2.a;
  }
}
