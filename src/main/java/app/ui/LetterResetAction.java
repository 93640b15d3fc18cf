/*
 * Zero-argument action that, for every kind, clears selected to null and then stores the captured
 * letter into pending; kind does not change the result.
 */
package app.ui;

import kotlin.Unit;
import compose.MutableState;
import im.amika.core.Store;

public final class LetterResetAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Store.Letter letter;
    public final MutableState selected;
    public final MutableState pending;

    /**
     * Kind comes last in the constructor although it is the first field.
     */
    public LetterResetAction(Store.Letter letter, MutableState selected, MutableState pending, int kind) {
        this.kind = kind;
        this.letter = letter;
        this.selected = selected;
        this.pending = pending;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                selected.setValue(null);
                pending.setValue(letter);
                return Unit.INSTANCE;
            }
            default: {
                selected.setValue(null);
                pending.setValue(letter);
                return Unit.INSTANCE;
            }
        }
    }
}
