/*
 * Draws a flash icon through IconsKt.drawFlashOnIcon, tinted with the AppColors icon color when
 * visible is true and with c1.u_2.d otherwise.
 */
package app.ui;

public final class ConditionalIcon implements m4.e_2 {
    public final boolean visible;
    public final AppColors state;

    public ConditionalIcon(AppColors colors, boolean visible) {
        this.visible = visible;
        this.state = colors;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        J0.p_2 composer = (J0.p_2) composerArg;
        // When the low two bits of changedArg equal 2 and composer.C() returns true, only
        // composer.Q() runs and nothing is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            IconsKt.drawFlashOnIcon(20, 6, this.visible ? this.state.icon : c1.u_2.d, composer);
        }
        return Z3.p_2.a;
    }
}
