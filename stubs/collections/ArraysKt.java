// Stands in for kotlin.collections.SetsKt's setOf where it is named collections.ArraysKt.
package collections;

import java.util.Set;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static <T> Set<T> setOf(T[] items) {
        return kotlin.collections.SetsKt.setOf(items);
    }
}
