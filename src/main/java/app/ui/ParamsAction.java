/*
 * Calls SnackbarHost.show again with a stored text, action label, action flag, content lambda,
 * value and action callback, using the composer it receives.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composables;
import runtime.Composer;

public final class ParamsAction implements Function2 {
    public final String text;
    public final String actionLabel;
    public final boolean withAction;
    public final Function2 content;
    public final Object value;
    public final int changed;
    public final Function1 onAction;
    /**
     * extraFlags is a second mask, handed to show as it was given.
     */
    public final int extraFlags;

    public ParamsAction(String string, String string2, boolean bl, Function2 function2, Object object, Function1 function1, int n, int n2) {
        this.text = string;
        this.actionLabel = string2;
        this.withAction = bl;
        this.content = function2;
        this.value = object;
        this.onAction = function1;
        this.changed = n;
        this.extraFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The boxed Integer is only null-checked.
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Only changed goes through updateChangedFlags with its lowest bit set; extraFlags does
        // not, so it reaches show unchanged.
        int n2 = Composables.updateChangedFlags(this.changed | 1);
        Function1 function1 = this.onAction;
        int n = this.extraFlags;
        SnackbarHost.show(this.text, this.actionLabel, this.withAction, this.content, this.value, function1, composer, n2, n);
        return Unit.INSTANCE;
    }
}
