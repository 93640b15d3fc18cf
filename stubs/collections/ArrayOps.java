// Stands in for kotlin.collections.ArraysKt / CollectionsKt where they are named collections.ArrayOps.
package collections;

import java.util.List;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static <T> List<T> asList(T[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    public static <T> List<T> listOfNotNull(T[] items) {
        return kotlin.collections.CollectionsKt.listOfNotNull(items);
    }
}
