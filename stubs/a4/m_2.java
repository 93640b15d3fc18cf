// Stands in for kotlin.collections.CollectionsKt (its ___CollectionsKt part) under the short name
// a4.m_2; each member hands on to the stdlib.
package a4;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

public final class m_2 {
    private m_2() {
    }

    /** sortedWith */
    public static List A0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** take */
    public static List B0(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    /** toBooleanArray */
    public static boolean[] D0(Collection<Boolean> items) {
        return CollectionsKt.toBooleanArray(items);
    }

    /** toCollection */
    public static Collection E0(Iterable items, Collection destination) {
        return CollectionsKt.toCollection(items, destination);
    }

    /** toList */
    public static List G0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableList */
    public static List I0(Iterable items) {
        return CollectionsKt.toMutableList(items);
    }

    /** toSet */
    public static Set J0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** chunked */
    public static List g0(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    /** distinct */
    public static List i0(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** first */
    public static Object m0(List items) {
        return CollectionsKt.first(items);
    }

    /** getOrNull */
    public static Object n0(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** joinToString$default: the bits of mask say which of separator .. transform were left out */
    public static String q0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** lastOrNull */
    public static Object s0(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** plus */
    public static List v0(Iterable items, Iterable others) {
        return CollectionsKt.plus(items, others);
    }

    /** plus (an ArrayList, as the stdlib builds it) */
    public static java.util.ArrayList w0(Collection items, Iterable others) {
        return new java.util.ArrayList(CollectionsKt.plus(items, others));
    }

    /** plus (one element) */
    public static List x0(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    /** random */
    public static Object y0(Collection items, Random random) {
        return CollectionsKt.random(items, random);
    }
}
