/*
 * Draws the list entry at one index each time i is called with a scope, an index, a composer and
 * change flags. Kinds 0 and 1 come from the first constructor: they read an ImageKey from the List
 * in source and draw PlayerComposables.ShelfItemCard with the MediaShelf in extra. Kind 2 comes
 * from the second constructor: it reads a Settings2 from the PagedListController's entries and
 * draws SearchResultCard, passing extra as a second callback. The first constructor's kind must be
 * 0 or 1, because any other value reaches the branch that casts source to PagedListController.
 */
package app.ui;

import java.util.List;

import app.sync.ImageKey;
import app.sync.MediaShelf;
import app.sync.Settings2;

public final class ItemListContent implements m4.g_2 {
    public final int kind;
    public final Object source;
    public final m4.c_2 onItemClick;
    public final Object extra;

    public ItemListContent(List list, MediaShelf mediaShelf, m4.c_2 function1, int i) {
        this.kind = i;
        this.source = list;
        this.extra = mediaShelf;
        this.onItemClick = function1;
    }

    public ItemListContent(PagedListController pagedListController, m4.c_2 function1, m4.c_2 function12) {
        this.kind = 2;
        this.source = pagedListController;
        this.onItemClick = function1;
        this.extra = function12;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                int index = ((Number) obj2).intValue();
                J0.p_2 composer = (J0.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                // Only the index is folded in. With the bits in 0x30 clear, composer.e(index) adds
                // 32 if the index changed or 16 if not, and the result masked with 0x91 must equal
                // 144 to skip. Flags 128 with an unchanged index become 144 and skip when
                // composer.C() is true; a changed index gives 160, which masks to 128 and draws.
                if ((((changed & 0x30) == 0 ? changed | (composer.e(index) ? 32 : 16) : changed) & 0x91) == 144
                        && composer.C()) {
                    composer.Q();
                } else {
                    // The index is not range-checked here, so a value outside the list makes
                    // List.get throw IndexOutOfBoundsException.
                    ImageKey imageKey = (ImageKey) ((List) this.source).get(index);
                    PlayerComposables.ShelfItemCard(imageKey, (MediaShelf) this.extra, true, this.onItemClick, composer, 448);
                }
                return Z3.p_2.a;
            }
            // This branch behaves exactly like kind 0.
            case 1: {
                int index = ((Number) obj2).intValue();
                J0.p_2 composer = (J0.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                if ((((changed & 0x30) == 0 ? changed | (composer.e(index) ? 32 : 16) : changed) & 0x91) == 144
                        && composer.C()) {
                    composer.Q();
                } else {
                    ImageKey imageKey = (ImageKey) ((List) this.source).get(index);
                    PlayerComposables.ShelfItemCard(imageKey, (MediaShelf) this.extra, true, this.onItemClick, composer, 448);
                }
                return Z3.p_2.a;
            }
            default: {
                int index = ((Number) obj2).intValue();
                J0.p_2 composer = (J0.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                if ((((changed & 0x30) == 0 ? changed | (composer.e(index) ? 32 : 16) : changed) & 0x91) == 144
                        && composer.C()) {
                    composer.Q();
                } else {
                    // Entries are fetched from the controller on every call, so the card reflects
                    // the list as it is at that moment.
                    PlayerComposables.SearchResultCard((Settings2) ((PagedListController) this.source).getEntries().get(index), (PagedListController) this.source,
                            this.onItemClick, true, (m4.c_2) this.extra, composer, 3072, 0);
                }
                return Z3.p_2.a;
            }
        }
    }
}
