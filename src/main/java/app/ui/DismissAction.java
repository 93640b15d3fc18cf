/*
 * A no-argument action that passes the stored string to the callback and then sets the dialog
 * state to null. Both $id branches do the same, so the id does not change the result.
 */
package app.ui;

public final class DismissAction implements m4.a_2 {
    public final int $id;
    public final m4.c_2 $callback;
    public final String $this_apply;
    public final J0.b0_2 $openDialog$delegate;

    public DismissAction(m4.c_2 function1, String str, J0.b0_2 mutableState, int i) {
        this.$id = i;
        this.$callback = function1;
        this.$this_apply = str;
        this.$openDialog$delegate = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.$id) {
            case 0:
                // The callback runs before the state is cleared. Swapping the two calls would let
                // the callback see the null state.
                this.$callback.invoke(this.$this_apply);
                this.$openDialog$delegate.setValue(null);
                return Z3.p_2.a;
            default:
                this.$callback.invoke(this.$this_apply);
                this.$openDialog$delegate.setValue(null);
                return Z3.p_2.a;
        }
    }
}
