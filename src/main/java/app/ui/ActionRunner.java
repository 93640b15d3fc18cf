/*
 * Runs a stored action and passes a fixed value to a result callback; kind chooses both the value
 * and the order. Kinds 0 to 3 run the action first, then pass null, PendingAction.Clear, Drop or
 * Block. Any other kind, including the 4 set by the two-argument constructor, passes an empty
 * string first and only then runs the action.
 */
package app.ui;

public final class ActionRunner implements m4.a_2 {
    public final int kind;
    public final m4.c_2 onResult;
    public final m4.a_2 action;

    public ActionRunner(m4.a_2 function0, m4.c_2 function1) {
        this.kind = 4;
        this.onResult = function1;
        this.action = function0;
    }

    public ActionRunner(m4.a_2 function0, m4.c_2 function1, int kind) {
        this.kind = kind;
        this.action = function0;
        this.onResult = function1;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.action.b();
                this.onResult.invoke(null);
                return Z3.p_2.a;
            case 1:
                this.action.b();
                this.onResult.invoke(PendingAction.Clear);
                return Z3.p_2.a;
            case 2:
                this.action.b();
                this.onResult.invoke(PendingAction.Drop);
                return Z3.p_2.a;
            case 3:
                this.action.b();
                this.onResult.invoke(PendingAction.Block);
                return Z3.p_2.a;
            // This is the only branch where the callback sees its value before the action has run.
            default:
                this.onResult.invoke("");
                this.action.b();
                return Z3.p_2.a;
        }
    }
}
