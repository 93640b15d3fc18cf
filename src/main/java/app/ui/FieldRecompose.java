/*
 * Keeps the arguments a field was drawn with, and each call to g draws it again. Kind 2 picks
 * MessageField; any other kind, not only 3, picks SearchField.
 */
package app.ui;

/** Draws a TalkScreens field again with the same arguments: kind 2 the message field, kind 3 the search field. */
public final class FieldRecompose implements m4.e_2 {
    public final int changed;
    public final int kind;
    public final String text;
    public final m4.a_2 onAction;
    public final m4.c_2 onValueChange;

    public FieldRecompose(int changed, int kind, String text, m4.a_2 onAction, m4.c_2 onValueChange) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        // Uses the changed bits saved at construction with bit 0 set, not the changedArg handed to
        // g. For example, a saved 6 becomes 7 before it goes through J0.d_2.d0.
        int flags = J0.d_2.d0(this.changed | 1);
        if (this.kind == 2) {
            TalkScreens.MessageField(flags, (J0.p_2) composer, this.text, this.onAction, this.onValueChange);
        } else {
            TalkScreens.SearchField(flags, (J0.p_2) composer, this.text, this.onAction, this.onValueChange);
        }
        return Z3.p_2.a;
    }
}
