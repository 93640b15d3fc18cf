/*
 * Calls a1.h_2.a on the captured action every time it is invoked; kind only decides how the
 * argument is cast. Kinds 0 and 2 and every other value besides 1 expect a b1.c_2, while kind 1
 * expects a v0.T_2.
 */
package app.ui;

public final class ViewActionHandler
    implements m4.c_2 {

    public final int kind;

    public final a1.h_2 action;

    public ViewActionHandler(
        a1.h_2 action,
		int kind
    ) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                b1.c_2 offset = (b1.c_2) arg;
                a1.h_2.a(action);
                return Z3.p_2.a;
            }
            case 1: {
                v0.T_2 $this$KeyboardActions = (v0.T_2) arg;
                // Only kind 1 passes its argument to n4.j_2.f before the action runs; in the other
                // branches the cast value is unused. In any branch, a non-null argument of the
                // wrong type throws ClassCastException before the action runs.
                n4.j_2.f($this$KeyboardActions, "$this$KeyboardActions");
                a1.h_2.a(action);
                return Z3.p_2.a;
            }
			case 2: {
                b1.c_2 offset = (b1.c_2) arg;
                a1.h_2.a(action);
                return Z3.p_2.a;
            }
			default: {
                b1.c_2 offset = (b1.c_2) arg;
                a1.h_2.a(action);
                return Z3.p_2.a;
            }
        }
    }
}
