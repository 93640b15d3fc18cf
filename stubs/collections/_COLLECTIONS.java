// Stands in for kotlin.collections.CollectionsKt where it is named collections._COLLECTIONS.
package collections;

import java.util.List;

public final class _COLLECTIONS extends ListUtils {
    private _COLLECTIONS() {
    }

    public static <T> List<T> listOf(T[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
