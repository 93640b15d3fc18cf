/*
 * A composable lambda that draws either the message bar or the empty placeholder for one index,
 * with the choice made by which constructor built it, and forwards both callbacks.
 */
package app.ui;

public final class IndexedAction2 implements m4.e_2 {
    public final int mode;
    public final int index;
    public final m4.a_2 onClick;
    public final m4.c_2 onChange;
    public final int changedFlags;

    /**
     * The order a_2 then c_2 selects mode 0, which draws composeMessageBar.
     */
    public IndexedAction2(int index, m4.a_2 onClick, m4.c_2 onChange, int changedFlags) {
        this.mode = 0;
        this.index = index;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    /**
     * The swapped order, c_2 then a_2, selects mode 1, which draws showEmptyPlaceholder.
     */
    public IndexedAction2(int index, m4.c_2 onChange, m4.a_2 onClick, int changedFlags) {
        this.mode = 1;
        this.index = index;
        this.onChange = onChange;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();
        // Any mode other than 0 takes the placeholder branch.
        switch (this.mode) {
            case 0:
                // changedFlags goes through J0.d_2.d0 with bit 0 forced on; for example, 6 becomes
                // 7.
                Parts.composeMessageBar(this.index, J0.d_2.d0(this.changedFlags | 1), composer, this.onClick, this.onChange);
                return Z3.p_2.a;
            default:
                ChatComposables.showEmptyPlaceholder(this.index, J0.d_2.d0(this.changedFlags | 1), composer, this.onClick, this.onChange);
                return Z3.p_2.a;
        }
    }
}
