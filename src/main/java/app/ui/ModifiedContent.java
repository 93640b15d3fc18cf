/*
 * Replays a LocationPulse call with a marker, a color and a padding modifier captured when the
 * composable first ran, turning the stored long back into a color on each invocation.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import compose.Composables;
import compose.Composer;
import kotlin.Unit;
import ui.Modifier;

/**
 * Restart wrapper for LocationPulse. Both variants make the identical call, so variant changes
 * no behaviour.
 */
public final class ModifiedContent implements Function2 {
    public final int flags;
    /**
     * The marker overlay passed to LocationPulse as its first argument.
     */
    public final MarkerOverlay modifier;
    public final Modifier padding;
    /**
     * Despite the name, this holds a packed color; invoke unpacks it with Color.fromPacked, so it
     * must be in the form that method expects.
     */
    public final long textSize;
    public final int variant;

    /**
     * Parameters map to differently named fields: marker goes into modifier, and textSize carries
     * the packed color.
     */
    public ModifiedContent(MarkerOverlay marker, long textSize, Modifier padding, int flags, int variant) {
        this.variant = variant;
        this.modifier = marker;
        this.textSize = textSize;
        this.padding = padding;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int changedFlags = Composables.updateChangedFlags(this.flags | 1);
                MapComposablesKt.LocationPulse(this.modifier, androidx.compose.ui.graphics.Color.fromPacked(this.textSize), this.padding);
                return Unit.INSTANCE;
            default:
                Composer otherComposer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int otherChangedFlags = Composables.updateChangedFlags(this.flags | 1);
                MapComposablesKt.LocationPulse(this.modifier, androidx.compose.ui.graphics.Color.fromPacked(this.textSize), this.padding);
                return Unit.INSTANCE;
        }
    }
}
