// Stands in for kotlin.collections.ArraysKt under the short name a4.l_2; each member hands on to it.
package a4;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    /** copyOfRange */
    public static byte[] B(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }

    /** filterNotNull */
    public static List H(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    /** firstOrNull */
    public static Object I(Object[] items) {
        return ArraysKt.firstOrNull(items);
    }

    /** getOrNull */
    public static Object K(int index, Object[] items) {
        return ArraysKt.getOrNull(items, index);
    }

    /** joinToString$default(separator, transform) */
    public static String M(byte[] bytes, CharSequence separator, kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }

    /** plus */
    public static byte[] O(byte[] bytes, byte[] more) {
        return ArraysKt.plus(bytes, more);
    }

    /** take */
    public static List R(int count, byte[] bytes) {
        return ArraysKt.take(bytes, count);
    }

    /** toList */
    public static List T(Object[] items) {
        return ArraysKt.toList(items);
    }

    /** copyInto$default: source into destination, the offsets the mask leaves out being 0 */
    public static int[] y(int destinationOffset, int[] source, int startIndex, int mask, int[] destination) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, source.length);
    }

    /** asList */
    public static List s(Object[] items) {
        return ArraysKt.asList(items);
    }
}
