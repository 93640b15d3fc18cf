/*
 * Calls G0.x_2.a.a with theme.muted unless (d & 3) equals 2 and c.C() returns true, as for d = 2;
 * in that case it calls c.Q() instead.
 */
package app.ui;

public final class ThemedContent implements m4.e_2 {
    public final AppColors theme;

    public ThemedContent(AppColors theme) {
        this.theme = theme;
    }

    @Override
    public final Object g(Object composer, Object d) {
        J0.p_2 c = (J0.p_2) composer;
        int dutch = ((Number) d).intValue();
        if ((dutch & 3) != 2 || !c.C()) {
            G0.x_2.a.a(null, 0.0F, 0.0F, null, theme.muted, c, 196608, 15);
        } else {
            c.Q();
        }
        return Z3.p_2.a;
    }
}
