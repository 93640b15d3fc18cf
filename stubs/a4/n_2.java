// Stands in for kotlin.collections.CollectionsKt (its __CollectionsKt part) and kotlin.text.CharsKt
// under the short name a4.n_2, an R8 merge of several classes' statics; each member hands on to the stdlib.
package a4;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

public final class n_2 {
    private n_2() {
    }

    /** listOf(element) */
    public static List K(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    public static List L(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull(element) */
    public static List M(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** listOfNotNull(vararg elements) */
    public static List N(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    /** build(listBuilder) */
    public static b4.b_2 p(b4.b_2 builder) {
        return builder;
    }

    /** throwIndexOverflow */
    public static void W() {
        CollectionsKt.throwIndexOverflow();
    }

    /** CharsKt.isWhitespace */
    public static boolean J(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** CharsKt.checkRadix */
    public static int s(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
