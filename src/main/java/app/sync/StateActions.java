package app.sync;

import app.ui.LetterItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Puts the selected letter item into a screen state, by kind. Kind 20, "Delete chat": the item
 * goes into the state the sheet was given as clearConfirm, whose dialog takes it from there.
 */
public final class StateActions implements Function0 {
    public final LetterItem item;
    public final int kind;
    public final J0.b0_2 state;

    public StateActions(LetterItem item, int kind, J0.b0_2 state) {
        this.item = item;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                state.setValue(item);
                return Unit.INSTANCE;
        }
    }
}
