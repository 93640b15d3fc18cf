// Stands in for kotlin.collections.CollectionsKt where it is named collections.ListUtils: lastOf is last.
package collections;

import java.util.List;

public class ListUtils {
    protected ListUtils() {
    }

    public static Object lastOf(List items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
