// Stands in for kotlin.collections.CollectionsKt__IterablesKt, a part of CollectionsKt whose name
// Java cannot reach; each member hands on to CollectionsKt.
package a4;

import kotlin.collections.CollectionsKt;

public final class CollectionsKt__IterablesKt {
    private CollectionsKt__IterablesKt() {
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
