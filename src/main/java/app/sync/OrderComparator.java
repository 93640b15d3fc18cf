/*
 * Stateless comparator whose kind picks the key. The keys are issued_at times, enum ordinals, the
 * first value of a pair, last-letter times or "key" strings. Kind 0 and the default case are the
 * same.
 */
package app.sync;

import im.amika.core.Store;

import java.util.Comparator;

import org.json.JSONObject;

public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (kind) {
            case 0:
                // o1 is passed first. optLong treats a missing issued_at as 0.
                return N4.l_2.h(((JSONObject) o1).optLong("issued_at"), ((JSONObject) o).optLong("issued_at"));
            case 1:
                // Choices are compared by the ordinal of their out enum, which follows declaration
                // order.
                return N4.l_2.h(((Choice) o).out.ordinal(), ((Choice) o1).out.ordinal());
            case 2:
                return N4.l_2.h((Integer) ((Z3.h_2) o).a, (Integer) ((Z3.h_2) o1).a);
            case 3: {
                // Newest last letter first
                Store.Letter letter = (Store.Letter) a4.m_2.s0(((Store.Talk) o1).getLetters());
                Long at = letter != null ? letter.getAt() : 0L;
                Store.Letter letter1 = (Store.Letter) a4.m_2.s0(((Store.Talk) o).getLetters());
                // A talk with no letters gets 0 as its time.
                return N4.l_2.h(at, letter1 != null ? letter1.getAt() : 0L);
            }
            case 4:
                // A missing "key" is read as an empty string.
                return N4.l_2.h(((JSONObject) o).optString("key"), ((JSONObject) o1).optString("key"));
            default:
                return N4.l_2.h(((JSONObject) o1).optLong("issued_at"), ((JSONObject) o).optLong("issued_at"));
        }
    }
}
