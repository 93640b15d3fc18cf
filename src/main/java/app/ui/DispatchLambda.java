/*
 * Holds the arguments for one of six ActionCards composables and calls it again when g runs,
 * choosing the composable by kind. Every branch passes the same text, onDismiss and onResult,
 * along with the stored changed value with its lowest bit set and then passed through J0.d_2.d0.
 * The second constructor fixes kind at 5, which no case matches, so that form always ends in
 * editDialog.
 */
package app.ui;

public final class DispatchLambda implements m4.e_2 {
    public final int kind;
    public final String text;
    public final m4.c_2 onResult;
    public final m4.a_2 onDismiss;
    public final int changed;

    /**
     * Parameters come in a different order from the fields: callers pass changed first and
     * onResult last.
     */
    public DispatchLambda(int changed, int kind, String text, m4.a_2 onDismiss, m4.c_2 onResult) {
        this.kind = kind;
        this.text = text;
        this.onResult = onResult;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    /**
     * Builds the editDialog variant directly, and here changed comes last, unlike in the other
     * constructor.
     */
    public DispatchLambda(String text, m4.a_2 onDismiss, m4.c_2 onResult, int changed) {
        this.kind = 5;
        this.text = text;
        this.onDismiss = onDismiss;
        this.onResult = onResult;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int kind = this.kind;
        J0.p_2 composer = (J0.p_2) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (kind) {
            case 0: {
                // The Integer argument is only dereferenced, so a null throws before any dialog
                // call. Its value is never used; the stored changed is used instead.
                changedValue.getClass();
                // OR with 1 sets the lowest bit before d0, so a stored changed of 6 reaches d0 as
                // 7.
                int updatedChanged = J0.d_2.d0(this.changed | 1);
                m4.c_2 onResult = this.onResult;
                m4.a_2 onDismiss = this.onDismiss;
                ActionCards.pickerDialog(updatedChanged, composer, this.text, onDismiss, onResult);
                return Z3.p_2.a;
            }
            case 1: {
                changedValue.intValue();
                int updatedChanged = J0.d_2.d0(this.changed | 1);
                String text = this.text;
                m4.c_2 onResult = this.onResult;
                ActionCards.webViewDialog(updatedChanged, composer, text, this.onDismiss, onResult);
                return Z3.p_2.a;
            }
            case 2: {
                changedValue.intValue();
                int updatedChanged = J0.d_2.d0(this.changed | 1);
                String text = this.text;
                m4.c_2 onResult = this.onResult;
                ActionCards.ActionCard(updatedChanged, composer, text, this.onDismiss, onResult);
                return Z3.p_2.a;
            }
            case 3: {
                changedValue.intValue();
                int updatedChanged = J0.d_2.d0(this.changed | 1);
                String text = this.text;
                m4.c_2 onResult = this.onResult;
                ActionCards.MessageCard(updatedChanged, composer, text, this.onDismiss, onResult);
                return Z3.p_2.a;
            }
            case 4: {
                changedValue.intValue();
                int updatedChanged = J0.d_2.d0(this.changed | 1);
                String text = this.text;
                m4.c_2 onResult = this.onResult;
                ActionCards.inputDialog(updatedChanged, composer, text, this.onDismiss, onResult);
                return Z3.p_2.a;
            }
            // Reached for kind 5 and for any value outside 0 to 4.
            default: {
                changedValue.intValue();
                ActionCards.editDialog(J0.d_2.d0(this.changed | 1), composer, this.text, this.onDismiss, this.onResult);
                return Z3.p_2.a;
            }
        }
    }
}
