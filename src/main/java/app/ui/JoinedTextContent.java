/*
 * Shows one line of text built by a4.m_2.q0 from parts and the separator " · ". It uses a style of
 * size 13 and the colors' secondary text color. When p1's low two bits equal 2 and composer.C() is
 * true, composer.Q() runs instead.
 */
package app.ui;

import java.util.List;

public final class JoinedTextContent implements m4.e_2 {
    public final List parts;
    public final AppColors colors;

    public JoinedTextContent(List parts, AppColors colors) {
        this.parts = parts;
        this.colors = colors;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        J0.p_2 composer = (J0.p_2) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            String str = a4.m_2.q0(this.parts, " · ", null, null, null, 62);
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 textStyle = Typography.textStyle(13, H1.z_2.e);
            long j = this.colors.textSecondary;
            // The 2 in the twelfth and fourteenth positions and the masks 3120 and 55290 are
            // positional. They must stay aligned with G0.P3_2.b's parameter order.
            G0.P3_2.b(str, null, j, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer, 0, 3120, 55290);
        }
        return Z3.p_2.a;
    }
}
