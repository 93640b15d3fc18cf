/*
 * Reads the n0.x_2 state and, depending on kind, returns either the number taken from a media row
 * key or a Triple of three state values. Kind 0 scans the items in state.h().j twice. The first
 * scan looks for the item keyed by the literal string. If that item's p is at most 0, the second
 * scan looks for the first row with a String key starting with "media-row-" whose p + q exceeds
 * the first item's p + q.
 */
package app.ui;

import java.util.Iterator;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class RowIndexFinder implements Function0 {
    public final int kind;
    public final n0.x_2 state;

    public RowIndexFinder(n0.x_2 model, int kind) {
        this.kind = kind;
        this.state = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Once the tabs item has reached the top, find the first media row that ends below it.
                Object items = this.state.h().j;
                Iterator iterator = ((Iterable) items).iterator();
                Integer var6;
                Object obj;
                do {
                    boolean hasNext = iterator.hasNext();
                    var6 = null;
                    if (!hasNext) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                } while (!((n0.p_2) obj).l.equals("вкладки"));
                n0.p_2 item = (n0.p_2) obj;
                // A missing item, or one whose p is above 0, returns null without the second scan.
                if (item != null && item.p <= 0) {
                    Iterator rows = ((Iterable) items).iterator();
                    Object match;
                    n0.p_2 row;
                    String str;
                    do {
                        if (!rows.hasNext()) {
                            match = null;
                            break;
                        }
                        match = rows.next();
                        row = (n0.p_2) match;
                        Object key = row.l;
                        if (key instanceof String) {
                            str = (String) key;
                        } else {
                            str = null;
                        }
                    } while (str == null || !v4.s_2.S(str, "media-row-", false) || row.p + row.q <= item.p + item.q);
                    n0.p_2 mediaRow = (n0.p_2) match;
                    if (mediaRow != null) {
                        // The key and prefix go through v4.l_2.m0 and then v4.s_2.T, and that
                        // result becomes the returned Integer. No matching row leaves it null.
                        var6 = v4.s_2.T(v4.l_2.m0((String) mediaRow.l, "media-row-"));
                    }
                    return var6;
                }
                return var6;
            }
            default: {
                n0.x_2 state = this.state;
                // Any kind other than 0 returns this Triple; its three values are read afresh on
                // each call.
                return new Triple(state.d.b.h(), state.i.c(), state.h().m);
            }
        }
    }
}
