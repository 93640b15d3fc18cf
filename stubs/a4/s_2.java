// Stands in for kotlin.collections.CollectionsKt (its __MutableCollectionsKt part) under the short name a4.s_2.
package a4;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class s_2 {
    private s_2() {
    }

    /** removeAll(predicate) */
    public static boolean f0(List items, Function1 predicate) {
        return CollectionsKt.removeAll(items, predicate);
    }
}
