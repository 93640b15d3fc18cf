// Stands in for kotlin.collections.CollectionsKt___CollectionsKt, a part of CollectionsKt whose
// name Java cannot reach; each member hands on to CollectionsKt.
package a4;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Each static method passes its arguments unchanged to the same-named
 * kotlin.collections.CollectionsKt function and returns that result.
 */
public final class CollectionsKt___CollectionsKt {
    private CollectionsKt___CollectionsKt() {
    }

    public static <T> List<List<T>> chunked(Iterable<? extends T> items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> others) {
        return CollectionsKt.plus(items, others);
    }

    public static <T> List<T> plus(Collection<? extends T> items, T element) {
        return CollectionsKt.plus(items, element);
    }

    public static <T, C extends Collection<? super T>> C toCollection(Iterable<? extends T> items, C destination) {
        return CollectionsKt.toCollection(items, destination);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
