/*
 * A composable body that discards the incoming change mask and calls InviteScreensKt.showAmountRow
 * with its stored text, size, bold flag, modifier and flags.
 */
package app.ui;

public final class InfoRowContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final long size;
    public final boolean bold;
    public final UiModifiers.Modifier modifier;
    public final int flags;

    public InfoRowContent(String text, long size, boolean bold, UiModifiers.Modifier modifier, int flags) {
        this.text = text;
        this.size = size;
        this.bold = bold;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        compose.Composer composer = (compose.Composer) composerObj;
        ((Integer) changed).intValue();
        // Only the stored flags reach the callee, with their lowest bit set; for example 0 becomes
        // 1.
        int changed0 = compose.Composables.updateChangedFlags(flags | 1);
        InviteScreensKt.showAmountRow(text, size, bold, modifier, composer, changed0);
        return kotlin.Unit.INSTANCE;
    }
}
