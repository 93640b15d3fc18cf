/*
 * Shows DocViewerKt.WordView for the captured word; kind chooses between two branches that do the
 * same thing.
 */
package app.ui;

import im.amika.core.Office;

public final class WordItemContent implements m4.e_2 {

    public final int kind;

    public final Office.Word word;

    public final int changedBits;

    public WordItemContent(Office.Word word, int changedBits, int kind) {
        this.kind = kind;
        this.word = word;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object object, Object object2) {
        switch (kind) {
            case 0:
                // Each branch casts the composer, unboxes the Integer (a null throws) and computes
                // J0.d_2.d0 of changedBits with bit 0 set. It then calls WordView with only the
                // word, so the composer and flags never reach it.
                J0.p_2 composer = (J0.p_2) object;
                ((Integer) object2).intValue();
                int $changed = J0.d_2.d0(
                    changedBits |
                        1
                );
                DocViewerKt.WordView(word);
                return Z3.p_2.a;
            default:
                J0.p_2 composer2 = (J0.p_2) object;
                ((Integer) object2).intValue();
                int $changed2 = J0.d_2.d0(
                    changedBits |
                        1
                );
                DocViewerKt.WordView(word);
                return Z3.p_2.a;
        }
    }
}
