// Stands in for kotlin.collections.CollectionsKt's removeAll(predicate) where it is named collections.MutableLists.
package collections;

import java.util.List;

public final class MutableLists {
    private MutableLists() {
    }

    public static boolean removeAll(List items, kotlin.jvm.functions.Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(items, predicate);
    }
}
