/*
 * Renders five actionRows. Each has text from N4.l_2.w and a leading R0.a_2 wrapping IconContent
 * variants 16 through 20 in row order. The first four rows wrap their own action together with the
 * shared menuState in a remembered StateSetter2. The fifth uses a ClickAction over menuState
 * alone, built once. When p1's low two bits equal 2 and composer.C() is true, only composer.Q()
 * runs.
 */
package app.ui;

public final class SettingsContent implements m4.e_2 {
    public final m4.a_2 firstAction;
    public final m4.a_2 secondAction;
    public final m4.a_2 thirdAction;
    public final m4.a_2 fourthAction;
    public final AppColors colors;
    /**
     * All five rows' handlers share this one menuState.
     */
    public final J0.b0_2 menuState;

    public SettingsContent(m4.a_2 firstAction, m4.a_2 secondAction, m4.a_2 thirdAction, m4.a_2 fourthAction, AppColors colors, J0.b0_2 menuState) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.colors = colors;
        this.menuState = menuState;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        J0.p_2 composer = (J0.p_2) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            String str = N4.l_2.w(2131820774, composer);
            // Each row's R0.f_2.b call has its own numeric key and IconContent variant, and they
            // must stay distinct per row.
            R0.a_2 composableLambda = R0.f_2.b(-612950959, new IconContent(16, this.colors), composer);
            // Each W call opens a group that the q(false) after the remembered handler closes,
            // before the row is emitted.
            composer.W(-1400329300);
            // Each of the first four rows is keyed on its own action. A new action instance
            // rebuilds its StateSetter2, but a new menuState alone does not.
            boolean changed = composer.g(this.firstAction);
            Object remembered = composer.L();
            if (changed || remembered == J0.l_2.a) {
                // The trailing 9, 10, 11 and 12 give each row its own StateSetter2 variant. Rows and
                // variants must stay paired as written.
                remembered = new StateSetter2(this.firstAction, this.menuState, 9);
                composer.g0(remembered);
            }
            composer.q(false);
            // Rows one to four pass 48 and 4 as trailing masks. The fifth row passes 3120 and 4.
            ComposeWidgets.actionRow(str, composableLambda, false, (m4.a_2) remembered, composer, 48, 4);
            String str2 = N4.l_2.w(2131820776, composer);
            R0.a_2 composableLambda2 = R0.f_2.b(1579715592, new IconContent(17, this.colors), composer);
            composer.W(-1400303252);
            boolean changed2 = composer.g(this.secondAction);
            Object remembered2 = composer.L();
            if (changed2 || remembered2 == J0.l_2.a) {
                remembered2 = new StateSetter2(this.secondAction, this.menuState, 10);
                composer.g0(remembered2);
            }
            composer.q(false);
            ComposeWidgets.actionRow(str2, composableLambda2, false, (m4.a_2) remembered2, composer, 48, 4);
            String str3 = N4.l_2.w(2131820777, composer);
            R0.a_2 composableLambda3 = R0.f_2.b(-1300736759, new IconContent(18, this.colors), composer);
            composer.W(-1400296758);
            boolean changed3 = composer.g(this.thirdAction);
            Object remembered3 = composer.L();
            if (changed3 || remembered3 == J0.l_2.a) {
                remembered3 = new StateSetter2(this.thirdAction, this.menuState, 11);
                composer.g0(remembered3);
            }
            composer.q(false);
            ComposeWidgets.actionRow(str3, composableLambda3, false, (m4.a_2) remembered3, composer, 48, 4);
            String str4 = N4.l_2.w(2131820773, composer);
            R0.a_2 composableLambda4 = R0.f_2.b(113778186, new IconContent(19, this.colors), composer);
            composer.W(-1400290448);
            boolean changed4 = composer.g(this.fourthAction);
            Object remembered4 = composer.L();
            if (changed4 || remembered4 == J0.l_2.a) {
                remembered4 = new StateSetter2(this.fourthAction, this.menuState, 12);
                composer.g0(remembered4);
            }
            composer.q(false);
            ComposeWidgets.actionRow(str4, composableLambda4, false, (m4.a_2) remembered4, composer, 48, 4);
            String str5 = N4.l_2.w(2131820775, composer);
            R0.a_2 composableLambda5 = R0.f_2.b(1528293131, new IconContent(20, this.colors), composer);
            composer.W(-1400281164);
            Object remembered5 = composer.L();
            // Created only when composer.L() returns J0.l_2.a, with no key check. A later instance
            // carrying a different menuState keeps the first ClickAction.
            if (remembered5 == J0.l_2.a) {
                remembered5 = new ClickAction(0, this.menuState);
                composer.g0(remembered5);
            }
            composer.q(false);
            ComposeWidgets.actionRow(str5, composableLambda5, false, (m4.a_2) remembered5, composer, 3120, 4);
        }
        return Z3.p_2.a;
    }
}
