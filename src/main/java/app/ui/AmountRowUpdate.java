package app.ui;

import compose.Composables;
import compose.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.Modifier;

/** Restart block of InviteScreensKt.showAmountRow: calls it again with the captured values. */
public final class AmountRowUpdate implements Function2 {
    public final String label;
    public final long value;
    public final boolean accent;
    public final Modifier background;
    public final int changed;

    public AmountRowUpdate(String label, long value, boolean accent, Modifier background, int changed) {
        this.label = label;
        this.value = value;
        this.accent = accent;
        this.background = background;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        InviteScreensKt.showAmountRow(label, value, accent, background, (Composer) composer, Composables.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
