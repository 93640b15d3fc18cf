/*
 * Draws an icon chosen by a string name, sized by $size and tinted with $theme.iconTint. The
 * switch on hashCode only narrows the choice, and each case then confirms the name with equals.
 * Any string that matches no name, including one that happens to share a hash, falls back to
 * IconsKt.MicIcon.
 */
package app.ui;

public final class IconByName implements m4.f_2 {
    public final int $size;
    public final AppColors $theme;
    /**
     * Matters only for the "галочка" icon: 1.0f is passed when true and 0.55f when false, together
     * with iconTint, through c1.u_2.c.
     */
    public final boolean $checked;

    public IconByName(int size, AppColors appColors, boolean checked) {
        this.$size = size;
        this.$theme = appColors;
        this.$checked = checked;
    }

    @Override
    public final Object d(Object nameObj, Object composerObj, Object flagsObj) {
        String name = (String) nameObj;
        J0.p_2 composer = (J0.p_2) composerObj;
        int intValue = ((Number) flagsObj).intValue();
        n4.j_2.f(name, "which");
        int dirty = intValue;
        // If the name slot arrives empty, it is filled with 4 or 2 according to composer.g.
        if ((intValue & 6) == 0) {
            dirty = intValue | (composer.g(name) ? 4 : 2);
        }
        // 19 masks bits 1, 2 and 16. The icon is drawn unless the masked value is exactly 18 and
        // composer.C() is true. A call with flags 0 gives 2 or 4, which masks to 2 or 0, so it
        // draws.
        if ((dirty & 19) != 18 || !composer.C()) {
            switch (name.hashCode()) {
                case -2051957955:
                    if (name.equals("галочка")) {
                        composer.W(-1399965647);
                        IconsKt.checkIcon(this.$size, 0, c1.u_2.c(this.$checked ? 1.0f : 0.55f, this.$theme.iconTint), composer);
                        composer.q(false);
                        break;
                    }
                    composer.W(-1399959289);
                    IconsKt.MicIcon(this.$size, 0, this.$theme.iconTint, composer);
                    composer.q(false);
                    break;
                case -1992145637:
                    if (name.equals("стрелка")) {
                        composer.W(-1399968019);
                        // This icon is drawn at $size - 2, for example 22 when $size is 24.
                        IconsKt.sendIcon(this.$size - 2, 0, this.$theme.iconTint, composer);
                        composer.q(false);
                        break;
                    }
                    composer.W(-1399959289);
                    IconsKt.MicIcon(this.$size, 0, this.$theme.iconTint, composer);
                    composer.q(false);
                    break;
                case 1935348063:
                    if (name.equals("камера")) {
                        composer.W(-1399961272);
                        IconsKt.drawDefaultIcon2(this.$size, 0, this.$theme.iconTint, composer);
                        composer.q(false);
                        break;
                    }
                    composer.W(-1399959289);
                    IconsKt.MicIcon(this.$size, 0, this.$theme.iconTint, composer);
                    composer.q(false);
                    break;
                default:
                    composer.W(-1399959289);
                    IconsKt.MicIcon(this.$size, 0, this.$theme.iconTint, composer);
                    composer.q(false);
                    break;
            }
        } else {
            composer.Q();
        }
        return Z3.p_2.a;
    }
}
