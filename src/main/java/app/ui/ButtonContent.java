/*
 * A composable body that ignores the change mask it is called with and instead forwards its stored
 * arguments, in order, to ChatComposables.ChatListHeader together with its own stored flags.
 */
package app.ui;

public final class ButtonContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String label;
    public final Standing colors;
    public final boolean enabled;
    public final byte[] icon;
    public final float width;
    public final float height;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function0 onHold;
    /**
     * Change flags captured when this lambda was built; they are re-derived on each call.
     */
    public final int flags;

    public ButtonContent(int kind, String label, Standing colors, boolean enabled, byte[] icon, float width, float height, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onHold, int flags) {
        this.kind = kind;
        this.label = label;
        this.colors = colors;
        this.enabled = enabled;
        this.icon = icon;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onHold = onHold;
        this.flags = flags;
    }

    /**
     * The casts throw ClassCastException if the caller passes anything but a Composer and an
     * Integer.
     */
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        compose.Composer composer = (compose.Composer) composerObj;
        ((Integer) changed).getClass();
        // The lowest bit is set before the flags are handed on; for example stored flags 6 become
        // 7.
        int changed0 = compose.Composables.updateChangedFlags(flags | 1);
        kotlin.jvm.functions.Function0 function = this.onLongClick;
        kotlin.jvm.functions.Function0 function2 = this.onHold;
        ChatComposables.ChatListHeader(kind, label, colors, enabled, icon, width, height, (m4.a_2) onClick, (m4.a_2) function, (m4.a_2) function2, (J0.p_2) composer, changed0);
        return kotlin.Unit.INSTANCE;
    }
}
