/*
 * A composable body that draws an icon tinted with the accent color of its AppColors, or skips
 * entirely when the change mask and the composer allow it.
 */
package app.ui;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final AppColors state;

    public ScreenContent(AppColors state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        compose.Composer composer = (compose.Composer) composerObj;
        if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconsKt.drawIcon(0, 0, state.accentColor, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
