/*
 * Renders a section header for a MediaShelf through PlayerComposables.SectionHeader, with the same
 * N4.l_2.w text in both branches. kind only changes the W key and whether StateResetAction is
 * built with 0 or 1. d reads the composer from p1 and the mask from p2, and ignores p0.
 */
package app.ui;

import app.sync.MediaShelf;

public final class ItemContent implements m4.f_2 {
    /**
     * 0 selects the first branch. Any other value falls to default and builds StateResetAction
     * variant 1.
     */
    public final int kind;
    public final MediaShelf shelf;

    public ItemContent(MediaShelf shelf, int kind) {
        this.kind = kind;
        this.shelf = shelf;
    }

    @Override
    public final Object d(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                J0.p_2 composer = (J0.p_2) p1;
                int changed = ((Number) p2).intValue();
                // Mask 17 tests bits 0 and 4, and only the result 16 (bit 4 set, bit 0 clear) with
                // composer.C() true calls composer.Q(). For example, changed 16 gives 16 and can
                // skip, while 17 gives 17 and renders.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    String str = N4.l_2.w(2131820860, composer);
                    composer.W(-1789039888);
                    MediaShelf shelf = this.shelf;
                    boolean shelfChanged = composer.i(shelf);
                    Object remembered = composer.L();
                    // The handler is rebuilt when composer.i(shelf) is true or composer.L()
                    // returns J0.l_2.a. Otherwise the stored StateResetAction is reused.
                    if (shelfChanged || remembered == J0.l_2.a) {
                        remembered = new StateResetAction(shelf, 0);
                        composer.g0(remembered);
                    }
                    m4.a_2 onClick = (m4.a_2) remembered;
                    composer.q(false);
                    // The composer is passed before the string and the callback, after two leading
                    // zeros.
                    PlayerComposables.SectionHeader(0, 0, composer, str, onClick);
                }
                return Z3.p_2.a;
            }
            default: {
                J0.p_2 composer2 = (J0.p_2) p1;
                int changed2 = ((Number) p2).intValue();
                if ((changed2 & 17) == 16 && composer2.C()) {
                    composer2.Q();
                } else {
                    String str2 = N4.l_2.w(2131820860, composer2);
                    // Follows the same steps as case 0, but with its own W key and
                    // StateResetAction variant 1.
                    composer2.W(1907458752);
                    MediaShelf shelf2 = this.shelf;
                    boolean shelfChanged2 = composer2.i(shelf2);
                    Object remembered2 = composer2.L();
                    if (shelfChanged2 || remembered2 == J0.l_2.a) {
                        remembered2 = new StateResetAction(shelf2, 1);
                        composer2.g0(remembered2);
                    }
                    m4.a_2 onClick2 = (m4.a_2) remembered2;
                    composer2.q(false);
                    PlayerComposables.SectionHeader(0, 0, composer2, str2, onClick2);
                }
                return Z3.p_2.a;
            }
        }
    }
}
