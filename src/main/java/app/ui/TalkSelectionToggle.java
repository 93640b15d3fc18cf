/*
 * Runs the delegate, then flips whether this talk's uin is in the shared selection set, based on
 * the selected flag captured at construction.
 */
package app.ui;

import im.amika.core.Store;

public final class TalkSelectionToggle implements m4.a_2 {
    public final m4.a_2 delegate;
    public final boolean selected;
    public final Store.Talk talk;
    public final T0.s_2 selectedUins;

    public TalkSelectionToggle(m4.a_2 delegate, boolean selected, T0.s_2 c, Store.Talk talk) {
        this.delegate = delegate;
        this.selected = selected;
        this.selectedUins = c;
        this.talk = talk;
    }

    @Override
    public final Object b() {
        this.delegate.b();
        // An already selected talk is removed, and an unselected one is added.
        if (this.selected) {
            this.selectedUins.remove(Integer.valueOf(this.talk.getUin()));
        } else {
            this.selectedUins.add(Integer.valueOf(this.talk.getUin()));
        }
        return Z3.p_2.a;
    }
}
