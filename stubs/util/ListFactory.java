// Stands in for kotlin.collections.CollectionsKt's listOf where it is named util.ListFactory.
package util;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
