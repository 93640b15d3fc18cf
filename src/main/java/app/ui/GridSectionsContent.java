package app.ui;

import java.util.List;

import app.sync.ClosureAdapter;
import app.sync.MediaShelf;

/**
 * Grid sections in fixed order: favorites, recents, an optional popular header, a state header
 * when the pager is empty, then the pager items.
 */
public final class GridSectionsContent implements m4.c_2 {
   public final PagedListController $pager;
   public final List $recentItems;
   public final List $favoriteItems;
   public final m4.c_2 $title;
   public final m4.c_2 $toggleRole;
   public final boolean $toggled;
   public final m4.c_2 $userAttr;
   public final MediaShelf $voucherStatus;
   public final m4.c_2 $valueChange;

   public GridSectionsContent(List favoriteItems, m4.c_2 title, List recentItems, boolean toggled, PagedListController pager, MediaShelf voucherStatus, m4.c_2 valueChange, m4.c_2 toggleRole, m4.c_2 userAttr) {
      this.$favoriteItems = favoriteItems;
      this.$title = title;
      this.$recentItems = recentItems;
      this.$toggled = toggled;
      this.$pager = pager;
      this.$voucherStatus = voucherStatus;
      this.$valueChange = valueChange;
      this.$toggleRole = toggleRole;
      this.$userAttr = userAttr;
   }

   @Override
   public final Object invoke(Object scopeValue) {
      o0.k_2 $this$LazyVerticalGrid = (o0.k_2)scopeValue;
      n4.j_2.f($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
      // An empty favorites list adds neither a header nor items, and the same holds for recents
      // below.
      if (!this.$favoriteItems.isEmpty()) {
         o0.k_2.o($this$LazyVerticalGrid, "избранные", this.$title, ComposableConstants.contentFirst);
         // Each section passes its own MediaGridContent and ItemListContent variant numbers. These
         // must stay matched to their lists.
         o0.k_2.p($this$LazyVerticalGrid, this.$favoriteItems.size(), new MediaGridContent(1, this.$favoriteItems), null, new R0.a_2(467103391, new ItemListContent(this.$favoriteItems, this.$voucherStatus, this.$valueChange, 0), true), 12);
      }

      if (!this.$recentItems.isEmpty()) {
         ItemContent recentHeader = new ItemContent(this.$voucherStatus, 1);
         o0.k_2.o($this$LazyVerticalGrid, "недавние", this.$title, new R0.a_2(-1048141009, recentHeader, true));
         o0.k_2.p($this$LazyVerticalGrid, this.$recentItems.size(), new MediaGridContent(2, this.$recentItems), null, new R0.a_2(-1863121578, new ItemListContent(this.$recentItems, this.$voucherStatus, this.$valueChange, 1), true), 12);
      }

      boolean toggled = this.$toggled;
      // The popular header depends only on toggled, not on whether the pager has items.
      if (toggled) {
         o0.k_2.o($this$LazyVerticalGrid, "популярные", this.$title, ComposableConstants.contentFourth);
      }

      T0.s_2 items = this.$pager.getEntries();
      // The state header is added only while the pager has no items.
      if (items.isEmpty()) {
         ItemContent2 stateHeader = new ItemContent2(this.$pager, toggled, 1);
         o0.k_2.o($this$LazyVerticalGrid, "состояние", this.$title, new R0.a_2(1839100337, stateHeader, true));
      }

      // The pager items are always added. With an empty pager the count is 0.
      o0.k_2.p($this$LazyVerticalGrid, items.size(), new ClosureAdapter(11, this.$pager), null, new R0.a_2(667422724, new ItemListContent(this.$pager, this.$toggleRole, this.$userAttr), true), 12);
      return Z3.p_2.a;
   }
}
