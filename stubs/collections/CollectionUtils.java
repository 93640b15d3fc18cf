// Stands in for kotlin.collections.CollectionsKt where it is named collections.CollectionUtils:
// lastN is takeLast; ordered is toList (a copy in the list's order); joinToString takes the defaults the mask leaves out.
package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return a4.m_2.q0(items, separator, prefix, postfix, transform, mask);
    }

    public static List lastN(int count, List items) {
        return CollectionsKt.takeLast(items, count);
    }

    public static List ordered(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static byte[] toByteArray(Collection<Byte> items) {
        return CollectionsKt.toByteArray(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
