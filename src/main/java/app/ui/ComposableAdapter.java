package app.ui;

/**
 * Runs one of MediaScreens' rings again with the arguments of the pass that made it: kind 0 the
 * paused ring, 1 the loading ring, 2 the glowing one.
 */
public final class ComposableAdapter implements kotlin.jvm.functions.Function2 {
    public final float progress;
    public final ui.Modifier modifier;
    public final int changed;
    public final int kind;

    public ComposableAdapter(float progress, ui.Modifier modifier, int changed, int kind) {
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        compose.Composer c = (compose.Composer) composer;
        int flags = J0.d_2.d0(this.changed | 1);
        switch (this.kind) {
            case 0:
                MediaScreens.PausedIndicator(this.progress, this.modifier, c, flags);
                break;
            case 1:
                MediaScreens.LoadingIndicator(this.progress, this.modifier, c, flags);
                break;
            default:
                MediaScreens.GlowingIndicator(this.progress, this.modifier, c, flags);
                break;
        }
        return Z3.p_2.a;
    }
}
