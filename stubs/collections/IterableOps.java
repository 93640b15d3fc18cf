// Stands in for kotlin.collections.CollectionsKt where it is named collections.IterableOps (the
// index of getOrNull comes first).
package collections;

import java.util.List;

public final class IterableOps {
    private IterableOps() {
    }

    public static List chunked(Iterable items, int size) {
        return kotlin.collections.CollectionsKt.chunked(items, size);
    }

    public static Object getOrNull(int index, List items) {
        return kotlin.collections.CollectionsKt.getOrNull(items, index);
    }
}
