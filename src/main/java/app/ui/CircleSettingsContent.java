/*
 * Builds a settings section of three switch rows separated by spacers, each showing one boolean
 * read from the given Store.Me and a callback built from that same object and onUpdate. The three
 * callbacks are PrivacySetter instances that differ only in their third argument (10, 11 and 12),
 * and each row's icon lambda is a ScreenContent2 with 21, 22 or 23 plus the shared AppColors.
 * Every callback is cached through L() and g0() between a W(...) call and a matching q(false), so
 * those pairs must stay balanced and in this order.
 */
package app.ui;

import im.amika.core.Store;

public final class CircleSettingsContent implements m4.e_2 {
    public final Store.Me me;
    public final m4.a_2 onUpdate;
    public final AppColors colors;

    public CircleSettingsContent(Store.Me me, m4.a_2 onUpdate, AppColors colors) {
        this.me = me;
        this.onUpdate = onUpdate;
        this.colors = colors;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        // The body is replaced by a single Q() call only when the low two flag bits equal 2 (flags
        // 6 gives 6 & 3 = 2) and C() returns true; any other combination draws all three rows.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            String stringResource = N4.l_2.w(2131821785, composer);
            Store.Me me = this.me;
            boolean acceptsCircles = me.getAcceptsCircles();
            AppColors appColors = this.colors;
            R0.a_2 composableLambda = R0.f_2.b(-169762432, new ScreenContent2(21, appColors), composer);
            composer.W(701779747);
            boolean changed = composer.i(me);
            m4.a_2 function0 = this.onUpdate;
            boolean changed2 = changed | composer.g(function0);
            Object rememberedValue = composer.L();
            J0.V_2 empty = J0.l_2.a;
            // A new PrivacySetter is made and stored with g0() only when me or onUpdate reports a
            // change or when L() returns the J0.l_2.a value; otherwise the one stored on an
            // earlier pass is reused, and the two rows below follow the same rule.
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new PrivacySetter(me, function0, 10);
                composer.g0(rememberedValue);
            }
            m4.c_2 function1 = (m4.c_2) rememberedValue;
            composer.q(false);
            // This row passes null as its second text and 18 as the last argument, while the two
            // rows below pass a subtitle and 16.
            ComposeWidgets.switchRow(stringResource, null, acceptsCircles, composableLambda, null, function1, composer, 3072, 18);
            ComposeWidgets.spacer(0, composer);
            String stringResource2 = N4.l_2.w(2131821788, composer);
            String stringResource3 = N4.l_2.w(2131821789, composer);
            boolean circleFrontCamera = me.getCircleFrontCamera();
            R0.a_2 composableLambda2 = R0.f_2.b(374386679, new ScreenContent2(22, appColors), composer);
            composer.W(701790394);
            boolean changed3 = composer.i(me) | composer.g(function0);
            Object rememberedValue2 = composer.L();
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new PrivacySetter(me, function0, 11);
                composer.g0(rememberedValue2);
            }
            m4.c_2 function12 = (m4.c_2) rememberedValue2;
            composer.q(false);
            ComposeWidgets.switchRow(stringResource2, stringResource3, circleFrontCamera, composableLambda2, null, function12, composer, 3072, 16);
            ComposeWidgets.spacer(0, composer);
            String stringResource4 = N4.l_2.w(2131821786, composer);
            String stringResource5 = N4.l_2.w(2131821787, composer);
            boolean circlesInRow = me.getCirclesInRow();
            R0.a_2 composableLambda3 = R0.f_2.b(-99639304, new ScreenContent2(23, appColors), composer);
            composer.W(701801313);
            boolean changed4 = composer.i(me) | composer.g(function0);
            Object rememberedValue3 = composer.L();
            if (changed4 || rememberedValue3 == empty) {
                rememberedValue3 = new PrivacySetter(me, function0, 12);
                composer.g0(rememberedValue3);
            }
            m4.c_2 function13 = (m4.c_2) rememberedValue3;
            composer.q(false);
            ComposeWidgets.switchRow(stringResource4, stringResource5, circlesInRow, composableLambda3, null, function13, composer, 3072, 16);
        }
        return Z3.p_2.a;
    }
}
