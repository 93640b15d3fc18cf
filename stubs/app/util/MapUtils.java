// Stands in for kotlin.collections.MapsKt's linkedMapOf where it is named app.util.MapUtils (pairs
// as Z3.h_2).
package app.util;

import java.util.LinkedHashMap;

public final class MapUtils {
    private MapUtils() {
    }

    public static LinkedHashMap linkedMapOf(Z3.h_2[] pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Z3.h_2 pair : pairs) map.put(pair.a, pair.b);
        return map;
    }
}
