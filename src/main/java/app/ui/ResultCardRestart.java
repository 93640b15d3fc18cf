/*
 * Restart holder: the seven fields capture one SearchResultCard call, and g replays that call
 * against whichever composer it is handed, so the card can be composed again without its caller.
 */
package app.ui;

import app.sync.Settings2;

/** Replays SearchResultCard with the stored arguments; the changed flags get bit 0 set, defaults pass as they were. */
public final class ResultCardRestart implements m4.e_2 {
    public final Settings2 item;
    public final PagedListController pager;
    public final m4.c_2 onItemLongClick;
    public final boolean square;
    public final m4.c_2 onMenuAction;
    public final int changed;
    public final int defaults;

    public ResultCardRestart(Settings2 item, PagedListController pager, m4.c_2 onItemLongClick, boolean square, m4.c_2 onMenuAction, int changed, int defaults) {
        this.item = item;
        this.pager = pager;
        this.onItemLongClick = onItemLongClick;
        this.square = square;
        this.onMenuAction = onMenuAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object composerArg, Object flagsArg) {
        // The second argument is never read: the stored changed value feeds the flags instead, so
        // changed 4 reaches J0.d_2.d0 as 5.
        PlayerComposables.SearchResultCard(item, pager, onItemLongClick, square, onMenuAction, (J0.p_2) composerArg, J0.d_2.d0(changed | 1), defaults);
        return Z3.p_2.a;
    }
}
