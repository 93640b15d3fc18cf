/*
 * Keeps a talk row's arguments as fields, so that g can hand them on with whatever composer it is
 * given.
 */
package app.sync;

import app.ui.TalkScreens;
import im.amika.core.Store;

/** Draws TalkScreens.TalkRow again with the same arguments (kind 3). */
public final class RowRecompose implements m4.e_2 {
    public final Store.Talk talk;
    public final boolean selected;
    public final m4.a_2 onClick;
    public final int changed;
    public final int kind;

    public RowRecompose(Store.Talk talk, boolean selected, m4.a_2 onClick, int changed, int kind) {
        this.talk = talk;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        // The stored flags are passed with their lowest bit set, and g's second argument is
        // ignored.
        TalkScreens.TalkRow(this.talk, this.selected, this.onClick, (J0.p_2) composer, J0.d_2.d0(this.changed | 1));
        return Z3.p_2.a;
    }
}
