// Stands in for kotlin.collections.SetsKt under the short name a4.F_2; each member hands on to it.
package a4;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class F_2 {
    private F_2() {
    }

    /** minus */
    public static Set I(Set set, Iterable items) {
        return SetsKt.minus(set, items);
    }

    /** plus */
    public static Set J(Set set, Iterable items) {
        return SetsKt.plus(set, items);
    }

    /** setOf(vararg elements) */
    public static Set K(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
