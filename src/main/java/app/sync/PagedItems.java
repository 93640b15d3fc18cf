/*
 * Immutable holder for one page of Settings2 items, its page number and whether more pages follow.
 */
package app.sync;

import java.util.List;

public final class PagedItems {
    public final List<Settings2> items;
    public final int page;
    public final boolean hasMore;

    public PagedItems(List<Settings2> items, int page, boolean hasMore) {
        this.items = items;
        this.page = page;
        this.hasMore = hasMore;
    }
}
