/*
 * Makes a single G0.x_2.a.a call tinted with colors.accent. When p1's low two bits equal 2 and
 * composer.C() is true, composer.Q() runs instead.
 */
package app.ui;

public final class TopBarContent implements m4.e_2 {
    public final AppColors colors;

    public TopBarContent(AppColors colors) {
        this.colors = colors;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        J0.p_2 composer = (J0.p_2) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // 196608 and 15 are passed positionally as the trailing masks.
            G0.x_2.a.a(null, 0.0f, 0.0f, null, this.colors.accent, composer, 196608, 15);
        }
        return Z3.p_2.a;
    }
}
