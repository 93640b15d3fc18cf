/*
 * Fills a lazy staggered grid scope with sections. Favorites and recent each get a header plus
 * their items when non-empty, a popular header appears when showPopular is set, a status header
 * appears when the paged controller has no entries, and the paged entries come last. Each list
 * section pairs an ItemKeyProvider over a ValueMapper with a ListItemAccessor and a content block.
 * The filter shelf and the additional callback reach favorites and recent, while onRemove and
 * onOpen reach only the paged items.
 */
package app.ui;

import java.util.List;
import app.lazy.ItemKeyProvider;
import app.sync.MediaShelf;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StaggeredGridContent implements Function1 {
    public final List favorites;
    public final List recent;
    public final boolean showPopular;
    public final PagedListController state;
    public final MediaShelf filter;
    public final Function1 additional;
    public final Function1 onRemove;
    public final Function1 onOpen;

    public StaggeredGridContent(List list, List list2, boolean z, PagedListController pagedListController, MediaShelf mediaShelf, Function1 function1, Function1 function12, Function1 function13) {
        this.favorites = list;
        this.recent = list2;
        this.showPopular = z;
        this.state = pagedListController;
        this.filter = mediaShelf;
        this.additional = function1;
        this.onRemove = function12;
        this.onOpen = function13;
    }

    @Override
    public final Object invoke(Object obj) {
        q0.d_2 lazyStaggeredGridScope = (q0.d_2) obj;
        Intrinsics.checkNotNullParameter(lazyStaggeredGridScope, "$this$LazyVerticalStaggeredGrid");
        List list = this.favorites;
        boolean zIsEmpty = list.isEmpty();
        MediaShelf mediaShelf = this.filter;
        Function1 function1 = this.additional;
        if (!zIsEmpty) {
            // Each header is added through q0.d_2.n with its own string key.
            q0.d_2.n(lazyStaggeredGridScope, "избранные", ComposableConstants.contentFirst);
            // The last ChatListContent argument is 0 for favorites and 1 for recent.
            lazyStaggeredGridScope.b.a(list.size(), new q0.c_2(new ItemKeyProvider(new ValueMapper(23), 24, list), new ListItemAccessor(9, list), null, new R0.a_2(-886456479, new ChatListContent(list, mediaShelf, function1, 0), true)));
        }
        List list2 = this.recent;
        if (!list2.isEmpty()) {
            ItemContent itemContent = new ItemContent(mediaShelf, 0);
            q0.d_2.n(lazyStaggeredGridScope, "недавние", new R0.a_2(1190352661, itemContent, true));
            // Recent uses ValueMapper 24, ItemKeyProvider kind 25 and accessor kind 10, one step
            // above the favorites' 23, 24 and 9, and its header content is ItemContent kind 0 on
            // the same shelf.
            lazyStaggeredGridScope.b.a(list2.size(), new q0.c_2(new ItemKeyProvider(new ValueMapper(24), 25, list2), new ListItemAccessor(10, list2), null, new R0.a_2(-886456479, new ChatListContent(list2, mediaShelf, function1, 1), true)));
        }
        boolean z = this.showPopular;
        if (z) {
            q0.d_2.n(lazyStaggeredGridScope, "популярные", ComposableConstants.contentSecond);
        }
        PagedListController pagedListController = this.state;
        // The entries object fetched once here feeds the emptiness check, the count, the key
        // provider, the accessor and the item content.
        T0.s_2 itemList = pagedListController.getEntries();
        if (itemList.isEmpty()) {
            // ItemContent2 receives the controller and the showPopular flag.
            q0.d_2.n(lazyStaggeredGridScope, "состояние", new R0.a_2(-1346987497, new ItemContent2(pagedListController, z, 0), true));
        }
        // Paged items are added even when the list is empty, with a count of 0, so this call runs
        // on every invoke.
        lazyStaggeredGridScope.b.a(itemList.size(), new q0.c_2(new ItemKeyProvider(new ValueMapper(25), 26, itemList), new ListItemAccessor(8, itemList), null, new R0.a_2(-886456479, new MediaListItemContent(itemList, pagedListController, this.onRemove, this.onOpen, 1), true)));
        return Unit.INSTANCE;
    }
}
