package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import compose.MutableState;

import lang.UnitValue;

import java.util.List;

/**
 * Picker callbacks. Kind 0 submits the text, kind 1 resets it and starts picking, and any other
 * kind hands the callback a setter that puts the list it answers into the text state, or marks the
 * progress state when it answers null.
 */
public final class PickerActions implements m4.a_2 {
    public final int kind;
    public final Function1 callback;
    public final MutableState text;
    public final MutableState progress;

    public PickerActions(Function1 lambda, MutableState state, MutableState state2, int i) {
        this.kind = i;
        this.callback = lambda;
        this.text = state;
        this.progress = state2;
    }

    @Override
    public final Object b() {
        kotlin.Unit done = UnitValue.INSTANCE;
        Function1 callback = this.callback;
        MutableState progress = this.progress;
        MutableState text = this.text;
        switch (this.kind) {
            case 0: {
                // The text state must hold a String (or null) here, or the cast fails. The
                // callback runs before progress is set, so it still sees the old progress value.
                callback.invoke((String) text.getValue());
                progress.setValue(Boolean.TRUE);
                return done;
            }
            case 1: {
                List defaults = ComposeScreens.options;
                text.setValue(1100L);
                progress.setValue(StatusResult.Picking);
                callback.invoke(new app.sync.StateUpdateLambda(29, progress));
                return done;
            }
            default: {
                callback.invoke(new app.sync.StateSetterLambda((J0.b0_2) text, (J0.b0_2) progress, 3));
                return done;
            }
        }
    }
}
