// Stands in for kotlin.collections.CollectionsKt where it is named app.collections.CollectionUtils:
// snapshot is toList.
package app.collections;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List snapshot(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
