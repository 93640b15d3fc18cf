// Stands in for kotlin.collections.CollectionsKt__CollectionsKt, a part of CollectionsKt whose
// name Java cannot reach; each member hands on to CollectionsKt.
package a4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionsKt__CollectionsKt {
    private CollectionsKt__CollectionsKt() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfNotNull(T element) {
        return CollectionsKt.listOfNotNull(element);
    }
}
