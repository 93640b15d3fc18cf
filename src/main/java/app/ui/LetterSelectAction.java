package app.ui;

import kotlin.Unit;
import compose.MutableState;
import im.amika.core.Store;

import java.util.List;

/**
 * Both kinds store letter into selected and return Unit. The value of kind does not change the
 * result.
 */
public final class LetterSelectAction implements m4.a_2 {
    public final int kind;
    public final Store.Letter letter;
    public final J0.b0_2 selected;

    public LetterSelectAction(Store.Letter letter, J0.b0_2 selected, int kind) {
        this.kind = kind;
        this.letter = letter;
        this.selected = selected;
    }

    @Override
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        Store.Letter letter = this.letter;
        J0.b0_2 mutableState = this.selected;
        switch (kind) {
            case 0: {
                List list = Reactions.QUICK_REACTIONS;
                // Replaces any previous selection. A null letter clears it.
                mutableState.setValue(letter);
                return unit;
            }
            default: {
                List list = Reactions.QUICK_REACTIONS;
                mutableState.setValue(letter);
                return unit;
            }
        }
    }
}
