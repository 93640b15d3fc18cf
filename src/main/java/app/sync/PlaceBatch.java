/*
 * Holds an attachment list, a starting index and a list of place sources, with fields that cannot
 * be reassigned. Only sources is null-checked at construction.
 */
package app.sync;

import java.util.List;

public final class PlaceBatch {
    public final List items;
    public final int index;
    public final List sources;

    public PlaceBatch(List items, int index, List sources) {
        n4.j_2.f(sources, "sources");
        this.items = items;
        this.index = index;
        this.sources = sources;
    }

    public final int getIndex() {
        return this.index;
    }

    public final List getItems() {
        return this.items;
    }

    public final List getSources() {
        return this.sources;
    }
}
