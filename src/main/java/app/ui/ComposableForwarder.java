/*
 * Replays IconsKt.callStatusIcon with the captured style, tint, enabled and visible values and the
 * composer given as the first argument; the second argument is ignored.
 */
package app.ui;

import kotlin.Unit;
import compose.Composables;
import compose.Composer;

public final class ComposableForwarder implements kotlin.jvm.functions.Function2 {
    public final int style;
    public final long tint;
    public final boolean enabled;
    public final Boolean visible;
    public final int changed;
    public final int changedMask;

    public ComposableForwarder(int style, long tint, boolean enabled, Boolean visible, int changed, int changedMask) {
        this.style = style;
        this.tint = tint;
        this.enabled = enabled;
        this.visible = visible;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // The lowest bit is forced on before the flags are updated, whereas changedMask is passed
        // unchanged; visible is a nullable Boolean handed over as is.
        int changed = Composables.updateChangedFlags(this.changed | 1);
        Boolean visible = this.visible;
        IconsKt.callStatusIcon(this.style, this.tint, this.enabled, visible, composer, changed, this.changedMask);
        return Unit.INSTANCE;
    }
}
