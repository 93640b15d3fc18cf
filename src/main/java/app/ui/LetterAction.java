/*
 * Clears the given state to null and then calls the two-argument callback about one letter. Kind 0
 * passes the letter and whether its pinnedAt is 0. Any other kind passes a list built from the
 * letter by a4.n_2.K, together with a new SwitchSupplier(20).
 */
package app.ui;

import im.amika.core.Store;

import app.sync.SwitchSupplier;

import java.util.List;

public final class LetterAction implements m4.a_2 {
    public final int kind;
    public final m4.e_2 callback;
    public final Store.Letter letter;
    public final J0.b0_2 state;

    public LetterAction(m4.e_2 function2, Store.Letter letter, J0.b0_2 mutableState, int i) {
        this.kind = i;
        this.callback = function2;
        this.letter = letter;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                // The reset happens before the callback, so the callback already sees the state as
                // null.
                this.state.setValue(null);
                Store.Letter letter = this.letter;
                Boolean unpinned = letter.getPinnedAt() == 0L;
                this.callback.g(letter, unpinned);
                return Z3.p_2.a;
            }
            default: {
                this.state.setValue(null);
                List list = a4.n_2.K(this.letter);
                this.callback.g(list, new SwitchSupplier(20));
                return Z3.p_2.a;
            }
        }
    }
}
