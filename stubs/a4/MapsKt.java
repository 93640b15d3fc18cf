// Stands in for kotlin.collections.MapsKt where it is named a4.MapsKt: toMap and v (mutableMapOf)
// of Z3.Pair values.
package a4;

import java.util.Map;

public final class MapsKt {
    private MapsKt() {
    }

    public static Map toMap(Iterable<? extends Z3.h_2> pairs) {
        Map map = new java.util.LinkedHashMap();
        for (Z3.h_2 pair : pairs) map.put(pair.a, pair.b);
        return map;
    }

    public static Map v(Z3.h_2[] pairs) {
        return B_2.v(pairs);
    }
}
