/*
 * g emits a row made of an icon tile, a two-line text column, a trailing count and a chevron, and
 * the row's modifier is built from a remembered action wrapping onClick. count picks the text: 0
 * selects one title and subtitle pair, and any other value selects another. The trailing item is a
 * CountBadge when count is positive; otherwise it is badge as plain text when badge is positive;
 * otherwise nothing appears. theme supplies every colour used.
 */
package app.ui;

// compiler-generated lambda class
public final class CounterRow implements m4.e_2 {
    public final m4.a_2 onClick;

    public final AppColors theme;

    public final int count;

    public final int badge;

    public CounterRow(final m4.a_2 onClick, final AppColors theme, final int count, final int badge) {
        this.onClick = onClick;
        this.theme = theme;
        this.count = count;
        this.badge = badge;
    }

    @Override
    public final Object g(final Object p0, final Object p1) {
        J0.p_2 $composer = (J0.p_2) p0;
        // When the low two bits of p1 equal 2 and $composer.C() is true, only $composer.Q() runs
        // and no row is emitted.
        if (((((Number) p1).intValue() & 3) == 2) && $composer.C()) {
            $composer.Q();
        } else {
            String et;
            String et2;
            // modifier is the base V0.n_2.a that every modifier in this method starts from.
            V0.n_2 modifier = V0.n_2.a;
            $composer.W(916641958);
            m4.a_2 click = onClick;
            boolean clickChanged = $composer.g(click);
            Object rememberedValue = $composer.L();
            // DelegatingAction is rebuilt only when onClick changes or the slot still holds J0.l_2.a, so
            // the click modifier keeps the same instance between passes.
            if (clickChanged || rememberedValue == J0.l_2.a) {
                rememberedValue = new DelegatingAction(click, 22);
                $composer.g0(rememberedValue);
            }
            m4.a_2 e = (m4.a_2) rememberedValue;
            $composer.q(false);
            V0.q_2 modifier2 = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(modifier, false, null, e,
                    7), 12);
            V0.h_2 verticallyCentered = V0.b_2.l;
            // Row children are spaced by 11 and aligned with verticallyCentered. Each child node
            // below repeats the a0, m or j0, then Z sequence used for this row.
            m0.U_2 row = m0.T_2.a(m0.l_2.h(11), verticallyCentered, $composer, 54);
            int key = $composer.P;
            J0.m0_2 scope = $composer.n();
            V0.q_2 materializeModifier = V0.a_2.d($composer, modifier2);
            t1.j_2.y0.getClass();
            t1.n_2 constructor = t1.i_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            J0.d_2.Z($composer, row, setMeasurePolicy);
            t1.h_2 setScope = t1.i_2.d;
            J0.d_2.Z($composer, scope, setScope);
            t1.h_2 setKey = t1.i_2.f;
            if ($composer.O || !n4.j_2.b($composer.L(), key)) {
                Q.J_2.s(key, $composer, key, setKey);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z($composer, materializeModifier, setModifier);
            // The icon tile gets size 38 through c_2.m, is shaped by u0.e_2.a and is filled with
            // theme.surface; its single child is placed with V0.b_2.e.
            V0.q_2 modifier3 = c5.e_2.g(androidx.compose.foundation.layout.c_2.m(modifier, 38), u0.e_2.a);
            AppColors theme = this.theme;
            V0.q_2 modifier4 = androidx.compose.foundation.a_2.b(modifier3, theme.surface, c1.M_2.a);
            r1.F_2 measurePolicy = m0.q_2.e(V0.b_2.e, false);
            int iconKey = $composer.P;
            J0.m0_2 iconScope = $composer.n();
            V0.q_2 iconModifier = V0.a_2.d($composer, modifier4);
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            J0.d_2.Z($composer, measurePolicy, setMeasurePolicy);
            J0.d_2.Z($composer, iconScope, setScope);
            if ($composer.O || !n4.j_2.b($composer.L(), iconKey)) {
                Q.J_2.s(iconKey, $composer, iconKey, setKey);
            }
            J0.d_2.Z($composer, iconModifier, setModifier);
            // Icon(17, 6, theme.icon) is the tile's only content, and q(true) then ends the tile.
            IconsKt.Icon(17, 6, theme.icon, $composer);
            $composer.q(true);
            V0.q_2 modifier5 = m0.V_2.a();
            // The text column is spaced by 1 and uses m0.V_2.a() as its modifier.
            m0.v_2 column = m0.u_2.a(m0.l_2.h(1), V0.b_2.n, $composer, 6);
            int textKey = $composer.P;
            J0.m0_2 textScope = $composer.n();
            V0.q_2 textModifier = V0.a_2.d($composer, modifier5);
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            J0.d_2.Z($composer, column, setMeasurePolicy);
            J0.d_2.Z($composer, textScope, setScope);
            if ($composer.O || !n4.j_2.b($composer.L(), textKey)) {
                Q.J_2.s(textKey, $composer, textKey, setKey);
            }
            J0.d_2.Z($composer, textModifier, setModifier);
            int count = this.count;
            // count == 0 picks resource 2131821092; any other value, including a negative one,
            // picks 2131821088. Each branch opens two W groups and closes one, and the q(false)
            // after the if closes the other.
            if (count == 0) {
                $composer.W(-425598303);
                $composer.W(-2002689107);
                et = N4.l_2.w(2131821092, $composer);
                $composer.q(false);
            } else {
                $composer.W(-425597566);
                $composer.W(-1578216655);
                et = N4.l_2.w(2131821088, $composer);
                $composer.q(false);
            }
            $composer.q(false);
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 titleStyle = Typography.tabularStyle(15, H1.z_2.f);
            G0.P3_2.b(et, null, theme.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0,
                    65530);
            // The subtitle follows the same split, using 2131821095 for 0 and 2131821089
            // otherwise, drawn in theme.secondary at size 12.
            if (count == 0) {
                $composer.W(-425592832);
                $composer.W(-936116057);
                et2 = N4.l_2.w(2131821095, $composer);
                $composer.q(false);
            } else {
                $composer.W(-425592127);
                $composer.W(78961357);
                et2 = N4.l_2.w(2131821089, $composer);
                $composer.q(false);
            }
            $composer.q(false);
            H1.z_2 regular = H1.z_2.e;
            C1.L_2 subtitleStyle = Typography.tabularStyle(12, regular);
            G0.P3_2.b(et2, null, theme.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 0, 0,
                    65530);
            $composer.q(true);
            // count 5 shows CountBadge(5) and ignores badge. count 0 with badge 3 shows "3" at
            // size 15, and count 0 with badge 0 shows nothing. A negative count also falls through
            // to the badge check.
            if (count > 0) {
                $composer.W(1473026022);
                IconsKt.CountBadge(count, false, $composer, 0, 2);
                $composer.q(false);
            } else {
                int badge = this.badge;
                if (badge > 0) {
                    $composer.W(-1580781089);
                    String string = String.valueOf(badge);
                    C1.L_2 badgeStyle = Typography.tabularStyle(15, regular);
                    G0.P3_2.b(string, null, theme.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, $composer,
                            0, 0, 65530);
                    $composer.q(false);
                } else {
                    // The empty W(-1580648471)/q(false) pair keeps a group in place even when
                    // nothing is shown.
                    $composer.W(-1580648471);
                    $composer.q(false);
                }
            }
            // chevronRightIcon receives 14, theme.tertiary and -90.0F, and the final q(true) ends
            // the row node.
            IconsKt.chevronRightIcon(14, theme.tertiary, -90.0F, $composer, 6, 0);
            $composer.q(true);
        }
        return Z3.p_2.a;
    }
}
