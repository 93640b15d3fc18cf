/*
 * Item content that composes PlayerComposables.SearchStatus for one PagedListController and its
 * selected flag. selector only decides which receiver type the first argument is cast to; after
 * that, both branches run the same steps.
 */
package app.ui;

public final class ItemContent2 implements m4.f_2 {
    public final boolean $selected;
    public final PagedListController $item;
    public final int selector;

    public ItemContent2(PagedListController pager, boolean selected, int selector) {
        this.selector = selector;
        this.$item = pager;
        this.$selected = selected;
    }

    @Override
    public final Object d(Object a0, Object a1, Object a2) {
        final int selector = this.selector;
        switch (selector) {
            case 0:
                final q0.f_2 $this$item = (q0.f_2) a0;
                J0.p_2 $composer = (J0.p_2) a1;
                int $changed = ((Number) a2).intValue();
                n4.j_2.f($this$item, "$this$item");
                // When the bits under mask 0x11 equal 16 and $composer.C() returns true,
                // $composer.Q() is called and SearchStatus is not composed.
                if (($changed & 0x11) == 16 && $composer.C()) {
                    $composer.Q();
                    return Z3.p_2.a;
                }
                final boolean $selected = this.$selected;
                PlayerComposables.SearchStatus(this.$item, $selected, $composer, 0);
                return Z3.p_2.a;
            // Any selector other than 0 ends up here and casts the receiver to o0.m_2, so a
            // receiver of another type throws ClassCastException.
            default:
                final o0.m_2 $this$item2 = (o0.m_2) a0;
                J0.p_2 $composer2 = (J0.p_2) a1;
                int $changed2 = ((Number) a2).intValue();
                n4.j_2.f($this$item2, "$this$item");
                if (($changed2 & 0x11) == 16 && $composer2.C()) {
                    $composer2.Q();
                    return Z3.p_2.a;
                }
                final boolean $selected2 = this.$selected;
                PlayerComposables.SearchStatus(this.$item, $selected2, $composer2, 0);
                return Z3.p_2.a;
        }
    }
}
