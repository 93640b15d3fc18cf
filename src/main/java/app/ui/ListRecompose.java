/*
 * Holds the arguments of one TalkScreens.TalkPicker call. When g is invoked, it makes that same
 * call again with the given composer and returns Z3.p_2.a.
 */
package app.ui;

import java.util.List;

/** Draws TalkScreens.TalkPicker again with the same arguments (kind 5). */
public final class ListRecompose implements m4.e_2 {
    public final List talks;
    public final m4.e_2 onSend;
    public final m4.a_2 onSelectionChange;
    public final m4.a_2 onClose;
    public final int changed;
    public final int kind;

    public ListRecompose(List talks, m4.e_2 onSend, m4.a_2 onSelectionChange, m4.a_2 onClose, int changed, int kind) {
        this.talks = talks;
        this.onSend = onSend;
        this.onSelectionChange = onSelectionChange;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        // The stored change bits are passed with bit 0 set, so 6 becomes 7, and changedArg is not
        // read.
        TalkScreens.TalkPicker(this.talks, this.onSend, this.onSelectionChange, this.onClose, (J0.p_2) composer, J0.d_2.d0(this.changed | 1));
        return Z3.p_2.a;
    }
}
