/*
 * Captures the arguments of one labeledRow call so the call can be replayed. invoke ignores its
 * second argument and calls ComposeWidgets.labeledRow with the stored title, subtitle, value,
 * enabled flag, hint, both callbacks and defaults, along with the composer it is given.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledRowRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final String value;
    public final boolean enabled;
    public final String hint;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changed;
    public final int defaults;

    public LabeledRowRestart(String title, String subtitle, String value, boolean enabled, String hint, Function0 onClick,
            Function0 onLongClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.enabled = enabled;
        this.hint = hint;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        J0.p_2 composer1 = (J0.p_2) composer;
        // The recorded changed value has its lowest bit set before it goes through J0.d_2.d0, so
        // the replayed call receives d0(changed | 1) and not the value first recorded.
        int flags = J0.d_2.d0(changed | 1);
        Function0 onLongClick = this.onLongClick;
        int defaults = this.defaults;
        ComposeWidgets.labeledRow(title, subtitle, this.value, enabled, hint, onClick, onLongClick, composer1, flags, defaults);
        return Unit.INSTANCE;
    }
}
