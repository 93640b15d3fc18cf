package app.ui;

/** The settings row's leading icon, in the secondary text colour. */
public final class SettingsIcon implements m4.e_2 {
    public final AppColors colors;

    public SettingsIcon(AppColors colors) {
        this.colors = colors;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
        J0.p_2 composer = (J0.p_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
            return Z3.p_2.a;
        }
        IconsKt.DrawIcon(new i1.c_2("Outlined.Settings", false).b(), 22, this.colors.textSecondary, 0.0F, composer, 0, 0);
        return Z3.p_2.a;
    }
}
