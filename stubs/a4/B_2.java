// Stands in for kotlin.collections.MapsKt under the short name a4.B_2; pairs come as Z3.h_2.
package a4;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class B_2 {
    private B_2() {
    }

    private static kotlin.Pair[] pairs(Z3.h_2[] items) {
        kotlin.Pair[] out = new kotlin.Pair[items.length];
        for (int i = 0; i < items.length; i++) out[i] = new kotlin.Pair(items[i].a, items[i].b);
        return out;
    }

    /** mapOf(vararg pairs) */
    public static Map s(Z3.h_2... items) {
        return MapsKt.mapOf(pairs(items));
    }

    /** mapCapacity */
    public static int t(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mutableMapOf(vararg pairs) */
    public static Map v(Z3.h_2[] items) {
        return MapsKt.mutableMapOf(pairs(items));
    }

    /** toMutableMap */
    public static Map z(Map map) {
        return new LinkedHashMap(map);
    }
}
