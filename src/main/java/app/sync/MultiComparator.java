/*
 * Compares two objects in a way that kind selects. Each case reads its extra data from target,
 * such as a gateway array, a position map, a sync session or a rank map. Kinds 4 and 6 wrap
 * another MultiComparator and add a tie-break, and the one-argument constructor wraps any
 * Comparator as kind 5. When chained, the inner comparator decides first, and the outer fields are
 * read only on a tie.
 */
package app.sync;

import im.amika.core.Store;

import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiComparator implements Comparator {
    public final int kind;
    public final Object target;

    public MultiComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 5 wraps a general Comparator and breaks its ties with the node comparator.
     */
    public MultiComparator(Comparator target) {
        this.kind = 5;
        this.target = target;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (kind) {
            case 0: {
                String key = ((JSONObject) o1).optString("key");
                n4.j_2.e(key, "optString(...)");
                JSONArray array = (JSONArray) this.target;
                // Each side becomes a flag for whether its "key" finds a gateway in the target
                // array. A missing key is read as an empty string. o1's flag is passed first.
                Boolean found = RelayUtils.findGateway(array, key) != null;
                String key1 = ((JSONObject) o).optString("key");
                n4.j_2.e(key1, "optString(...)");
                return N4.l_2.h(found, RelayUtils.findGateway(array, key1) != null);
            }
            case 1: {
                String id = ((Store.Letter) o).getId();
                LinkedHashMap positions = (LinkedHashMap) this.target;
                // Positions come from the map by letter id. An id that is not in the map gives a
                // null Integer.
                return N4.l_2.h((Integer) positions.get(id), (Integer) positions.get(((Store.Letter) o1).getId()));
            }
            case 2: {
                KeyedItem item = (KeyedItem) o;
                ChatSync chatSync = (ChatSync) this.target;
                Long seen = (Long) chatSync.lastSeen.get(item.key);
                // An item with no last-seen time gets Long.MAX_VALUE, so unseen items all share
                // the same extreme value.
                Long seenOrMax = seen != null ? seen.longValue() : Long.MAX_VALUE;
                KeyedItem item1 = (KeyedItem) o1;
                Long seen1 = (Long) chatSync.lastSeen.get(item1.key);
                return N4.l_2.h(seenOrMax, seen1 != null ? seen1.longValue() : Long.MAX_VALUE);
            }
            case 3: {
                Voucher item = (Voucher) o;
                HashMap ranks = (HashMap) this.target;
                // Both vouchers are ranked through vouchOrder using the same rank map.
                return N4.l_2.h(app.ui.InviteScreensKt.vouchOrder(ranks, item), app.ui.InviteScreensKt.vouchOrder(ranks, (Voucher) o1));
            }
            case 4: {
                int compare = ((MultiComparator) this.target).compare(o, o1);
                // Ties on the wrapped comparator fall back to timestamp, with o1 passed first.
                return compare == 0 ? N4.l_2.h(Long.valueOf(((Voucher) o1).timestamp), Long.valueOf(((Voucher) o).timestamp)) : compare;
            }
            case 5: {
                int compare = ((Comparator) this.target).compare(o, o1);
                if (compare == 0) {
                    t1.D_2 node = ((A1.r_2) o).c;
                    t1.D_2 node1 = ((A1.r_2) o1).c;
                    // The tie-break uses the node held in field c of each element and the shared
                    // comparator t1.D_2.V.
                    compare = t1.D_2.V.compare(node, node1);
                }
                return compare;
            }
            default: {
                int compare = ((MultiComparator) this.target).compare(o, o1);
                // Ties go to the g field of each element, with o passed first.
                return compare == 0 ? N4.l_2.h(Integer.valueOf(((A1.r_2) o).g), Integer.valueOf(((A1.r_2) o1).g))
                        : compare;
            }
        }
    }
}
