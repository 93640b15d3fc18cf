/*
 * Clears a pending state and then runs a callback for a letter. Kind 0 passes the letter's text,
 * and kind 1 or any other value passes the letter itself. Because pending is set to null first,
 * the callback already sees it cleared.
 */
package app.ui;

import im.amika.core.Store;

public final class LetterCallbackTask implements m4.a_2 {
    public final int kind;
    public final m4.c_2 callback;
    public final Store.Letter letter;
    public final J0.b0_2 pending;

    public LetterCallbackTask(m4.c_2 callback, Store.Letter letter, J0.b0_2 pending, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.letter = letter;
        this.pending = pending;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                pending.setValue(null);
                String text = letter.getText();
                callback.invoke(text);
                return Z3.p_2.a;
            case 1:
                pending.setValue(null);
                callback.invoke(letter);
                return Z3.p_2.a;
            default:
                pending.setValue(null);
                callback.invoke(letter);
                return Z3.p_2.a;
        }
    }
}
