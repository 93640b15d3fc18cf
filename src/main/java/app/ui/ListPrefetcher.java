/*
 * Takes each incoming list position and may start the next page load of the shared
 * PagedListController, returning either COROUTINE_SUSPENDED from that load or Z3.p_2.a. variant
 * sets the margin: 4 items for variant 0 and 8 for any other value, both measured back from the
 * entry count plus offset. No load starts while the entry list is empty, when getHasMore() is
 * false or while isLoading() is true.
 */
package app.ui;

public final class ListPrefetcher implements z4.f_2 {
    public final int variant;
    public final PagedListController loader;
    public final int offset;

    public ListPrefetcher(PagedListController loader, int offset, int variant) {
        this.variant = variant;
        this.loader = loader;
        this.offset = offset;
    }

    // Loads the next page once the given index comes near the end of the loaded items
    @Override
    public final Object h(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                PagedListController loader = this.loader;
                T0.s_2 items = loader.getEntries();
                boolean empty = items.isEmpty();
                Object result = Z3.p_2.a;
                // With 20 entries and offset 1, variant 0 triggers from position 17 (20 + 1 - 4)
                // onward; an empty list never triggers, whatever the position.
                if (!empty && intValue >= items.size() + this.offset - 4) {
                    Object loadResult;
                    // loadPage asks for getPageIndex() + 1, and its result is kept only if it is
                    // COROUTINE_SUSPENDED, so the caller either suspends with it or receives
                    // Z3.p_2.a.
                    if (!loader.getHasMore() || loader.isLoading()
                            || (loadResult = loader.loadPage(loader.getPageIndex() + 1, true, continuation)) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        loadResult = result;
                    }
                    if (loadResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = loadResult;
                    }
                }
                return result;
            }
            default: {
                int intValue2 = ((Number) obj).intValue();
                PagedListController loader2 = this.loader;
                T0.s_2 items2 = loader2.getEntries();
                boolean empty2 = items2.isEmpty();
                Object result2 = Z3.p_2.a;
                // The same check with a margin of 8: 20 entries and offset 1 trigger from position
                // 13 onward.
                if (!empty2 && intValue2 >= items2.size() + this.offset - 8) {
                    Object loadResult2;
                    if (!loader2.getHasMore() || loader2.isLoading()
                            || (loadResult2 = loader2.loadPage(loader2.getPageIndex() + 1, true, continuation)) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        loadResult2 = result2;
                    }
                    if (loadResult2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result2 = loadResult2;
                    }
                }
                return result2;
            }
        }
    }
}
