/*
 * Zero-argument callback that passes a Store.Letter, or its link address, to a one-argument action
 * whenever b is called. Every kind other than 7, including values outside 0 to 11, invokes action
 * with the letter itself. Kind 7, which the (letter, function1) constructor sets, invokes it with
 * getLinkAddress() instead and skips the call when that is null. b always returns Z3.p_2.a.
 */
package app.ui;

import im.amika.core.Store;

public final class LetterActionCallback implements m4.a_2 {
    public final int kind;
    public final Store.Letter letter;
    public final m4.c_2 action;

    /**
     * Any int is accepted here; kinds that no case lists fall to the default branch and forward
     * the letter, and only 7 switches to the link path.
     */
    public LetterActionCallback(m4.c_2 function1, Store.Letter letter, int i) {
        this.kind = i;
        this.action = function1;
        this.letter = letter;
    }

    public LetterActionCallback(Store.Letter letter, m4.c_2 function1) {
        this.kind = 7;
        this.letter = letter;
        this.action = function1;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.letter);
                return Z3.p_2.a;
            case 1:
                this.action.invoke(this.letter);
                return Z3.p_2.a;
            case 2:
                this.action.invoke(this.letter);
                return Z3.p_2.a;
            case 3:
                this.action.invoke(this.letter);
                return Z3.p_2.a;
            case 4:
                this.action.invoke(this.letter);
                return Z3.p_2.a;
            case 5:
                this.action.invoke(this.letter);
                return Z3.p_2.a;
            case 6:
                this.action.invoke(this.letter);
                return Z3.p_2.a;
            case 7:
                String linkAddress = this.letter.getLinkAddress();
                // A letter without a link address leaves action uncalled rather than passing null
                // to it.
                if (linkAddress != null) {
                    this.action.invoke(linkAddress);
                }
                return Z3.p_2.a;
            case 8:
                this.action.invoke(this.letter);
                return Z3.p_2.a;
            case 9:
                this.action.invoke(this.letter);
                return Z3.p_2.a;
            case 10:
                this.action.invoke(this.letter);
                return Z3.p_2.a;
            case 11:
                this.action.invoke(this.letter);
                return Z3.p_2.a;
            default:
                this.action.invoke(this.letter);
                return Z3.p_2.a;
        }
    }
}
