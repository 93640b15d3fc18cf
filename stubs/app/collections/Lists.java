// Stands in for kotlin.collections.CollectionsKt's listOf where it is named app.collections.Lists.
package app.collections;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
