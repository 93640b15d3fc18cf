/*
 * Renders one actionRow with text from N4.l_2.w, a leading R0.a_2 wrapping IconContent variant 11,
 * and a click handler that is a StateSetter variant 15 over state. When p1's low two bits equal 2
 * and composer.C() is true, only composer.Q() runs.
 */
package app.ui;

public final class ErrorDialogContent implements m4.e_2 {
    public final AppColors colors;
    public final J0.b0_2 state;

    public ErrorDialogContent(AppColors colors, J0.b0_2 state) {
        this.colors = colors;
        this.state = state;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        J0.p_2 composer = (J0.p_2) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            String str = N4.l_2.w(2131821858, composer);
            R0.a_2 composableLambda = R0.f_2.b(1460197593, new IconContent(11, this.colors), composer);
            composer.W(375513418);
            Object remembered = composer.L();
            // The StateSetter is created only when composer.L() returns J0.l_2.a, with no check on
            // state. A later instance with a different state keeps the first handler.
            if (remembered == J0.l_2.a) {
                remembered = new StateSetter(15, this.state);
                composer.g0(remembered);
            }
            m4.a_2 onClick = (m4.a_2) remembered;
            composer.q(false);
            ComposeWidgets.actionRow(str, composableLambda, false, onClick, composer, 432, 0);
        }
        return Z3.p_2.a;
    }
}
