// Stands in for kotlin.collections.CollectionsKt (its __IterablesKt part) under the short name a4.o_2.
package a4;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    /** collectionSizeOrDefault */
    public static int a0(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
