// Stands in for kotlin.collections.CollectionsKt__MutableCollectionsKt, a part of CollectionsKt
// whose name Java cannot reach; each member hands on to CollectionsKt.
package a4;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionsKt__MutableCollectionsKt {
    private CollectionsKt__MutableCollectionsKt() {
    }

    public static <T> boolean addAll(Collection<? super T> destination, Iterable<? extends T> items) {
        return CollectionsKt.addAll(destination, items);
    }
}
