/*
 * Zero-argument action that first runs the wrapped action and then passes the letter to
 * flagSetter. The flag is FALSE when kind is 0 and TRUE for any other kind, and the call returns
 * Z3.p_2.a.
 */
package app.ui;

import im.amika.core.Store;

public final class LetterFlagAction implements m4.a_2 {
  public final int kind;
  public final m4.a_2 action;
  public final m4.e_2 flagSetter;
  public final Store.Letter letter;

  public LetterFlagAction(
      m4.a_2 action, m4.e_2 flagSetter, Store.Letter letter, int kind) {
    this.kind = kind;
    this.action = action;
    this.flagSetter = flagSetter;
    this.letter = letter;
  }

  @Override
  public final Object b() {
    switch (kind) {
      case 0:
        // An exception from action ends the call before the flag is set.
        this.action.b();
        Boolean bool = Boolean.FALSE;
        this.flagSetter.g(this.letter, bool);
        return Z3.p_2.a;
      default:
        this.action.b();
        Boolean bool2 = Boolean.TRUE;
        this.flagSetter.g(this.letter, bool2);
        return Z3.p_2.a;
    }
  }
}
