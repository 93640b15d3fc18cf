/*
 * Draws IconsKt.LinkIcon with the fixed arguments 20 and 6 and colors.iconTint. The one exception
 * is when the second argument's low two bits equal 2 and composer.C() is true; then only
 * composer.Q() runs.
 */
package app.ui;

public final class ActionBarContent implements m4.e_2 {
    public final AppColors colors;

    public ActionBarContent(AppColors appColors) {
        this.colors = appColors;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            IconsKt.LinkIcon(20, 6, this.colors.iconTint, composer);
        }
        return Z3.p_2.a;
    }
}
