package app.ui;

/**
 * The leading icons of the settings rows, snackbars and dialogs, one kind per row, each drawn in
 * the row's icon tint. The code holds no vector data for them, so every kind draws the plain
 * placeholder icon.
 */
public final class ScreenContent2 implements m4.e_2 {
    public final int kind;
    public final AppColors colors;

    public ScreenContent2(int kind, AppColors colors) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object g(Object composerObj, Object changed) {
        J0.p_2 composer = (J0.p_2) composerObj;
        // Skips when the low two bits of changed equal 2 and skipping is allowed.
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            IconsKt.drawIcon(0, 0, this.colors.iconTint, composer);
        }
        return Z3.p_2.a;
    }
}
