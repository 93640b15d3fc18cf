/*
 * Zero-argument lookup in a shared map for an entry keyed by the letter's id paired with
 * Boolean.TRUE. A found entry has its a() value wrapped in a new b1.c_2. A missing entry yields
 * null.
 */
package app.ui;

import im.amika.core.Store;

import java.util.Map;

public final class LetterStateLookup implements m4.a_2 {
    public final int kind;
    public final Map entries;
    public final Store.Letter letter;

    public LetterStateLookup(Map map, Store.Letter letter, int i) {
        this.kind = i;
        this.entries = map;
        this.letter = letter;
    }

    @Override
    public final Object b() {
        b1.c_2 offset;
        b1.c_2 offset2;
        long offsetPosition;
        long offsetPosition2;
        // Both kinds run identical lookups, so the result does not depend on kind.
        switch (this.kind) {
            case 0:
                // Only a key equal to a new Z3.h_2 of the id and Boolean.TRUE matches. Entries
                // stored with FALSE are never returned, and a key mapped to null also gives null.
                b1.d_2 modifiers = (b1.d_2) this.entries.get(new Z3.h_2(this.letter.getId(), Boolean.TRUE));
                if (modifiers != null) {
                    offsetPosition = modifiers.a();
                    offset = new b1.c_2(offsetPosition);
                } else {
                    offset = null;
                }
                return offset;
            default:
                b1.d_2 modifiers2 = (b1.d_2) this.entries.get(new Z3.h_2(this.letter.getId(), Boolean.TRUE));
                if (modifiers2 != null) {
                    offsetPosition2 = modifiers2.a();
                    offset2 = new b1.c_2(offsetPosition2);
                } else {
                    offset2 = null;
                }
                return offset2;
        }
    }
}
