/*
 * Draws one row per element of items, and the variant passed at construction picks the layout.
 * Variant 0 reads each element as a number and shows an avatar, the TalkNameKt.uinText label and a
 * tap button. Every other variant reads each element as a string and shows a globe icon box, the
 * string and a clickable remove box. Both layouts wrap onAction in a per-row callback object and
 * draw a divider after every row except the last. The colors field supplies the text and icon
 * colors for both layouts.
 */
package app.ui;

import app.sync.ActionLambda;

import java.util.List;

public final class LetterListContent implements m4.e_2 {
    /**
     * 0 selects the numeric row layout; any other value, negatives included, selects the string
     * row layout.
     */
    public final int variant;
    /**
     * Elements must be Number for variant 0 and String otherwise; a wrong type fails with
     * ClassCastException at the cast inside the loop.
     */
    public final List items;
    public final AppColors colors;
    public final m4.c_2 onAction;

    public LetterListContent(List list, AppColors appColors, m4.c_2 function1, int variant) {
        this.variant = variant;
        this.items = list;
        this.colors = appColors;
        this.onAction = function1;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlin.Unit unit = Z3.p_2.a;
        J0.V_2 empty = J0.l_2.a;
        m4.c_2 function1 = this.onAction;
        AppColors appColors = this.colors;
        V0.n_2 modifierCompanion = V0.n_2.a;
        List list = this.items;
        switch (this.variant) {
            case 0: {
                J0.p_2 composer = (J0.p_2) obj;
                // Rows are emitted unless the low two bits of obj2 equal 2 and composer.C()
                // returns true, in which case composer.Q() is the only call; e.g. obj2 = 6 gives 6
                // & 3 = 2 so C() decides, while obj2 = 1 always emits rows.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    int index = 0;
                    for (Object item : list) {
                        int nextIndex = index + 1;
                        // index starts at 0 and only grows by one, so it is negative only after
                        // int overflow; then a4.n_2.X() is called and a NullPointerException is
                        // thrown.
                        if (index < 0) {
                            a4.n_2.X();
                            throw null;
                        }
                        int uin = ((Number) item).intValue();
                        V0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 14);
                        V0.h_2 verticalAlignment = V0.b_2.l;
                        m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(13), verticalAlignment, composer, 54);
                        int rowHash = composer.P;
                        J0.m0_2 rowLocals = composer.n();
                        V0.q_2 rowMaterialized = V0.a_2.d(composer, rowModifier);
                        t1.j_2.y0.getClass();
                        t1.n_2 nodeFactory = t1.i_2.b;
                        // When composer.O is true a fresh node is made through
                        // composer.m(nodeFactory), otherwise composer.j0() is called; the setters
                        // below then write policy, locals, hash and modifier in that order.
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        J0.d_2.Z(composer, rowPolicy, t1.i_2.e);
                        J0.d_2.Z(composer, rowLocals, t1.i_2.d);
                        t1.h_2 hashSetter = t1.i_2.f;
                        // The hash setter runs only when composer.O is true or the value read by
                        // composer.L() is not equal, per n4.j_2.b, to rowHash boxed as an Integer.
                        if (composer.O || !n4.j_2.b(composer.L(), Integer.valueOf(rowHash))) {
                            Q.J_2.s(rowHash, composer, rowHash, hashSetter);
                        }
                        J0.d_2.Z(composer, rowMaterialized, t1.i_2.c);
                        // uinText(uin) is called twice, once for the avatar and once for the
                        // label, so both show the same text for the same uin.
                        IconsKt.Avatar(TalkNameKt.uinText(uin), null, 46, null, composer, 384, 10);
                        String label = TalkNameKt.uinText(uin);
                        H1.r_2 family = Typography.tabularFamily;
                        C1.L_2 style = Typography.textStyle(16, H1.z_2.f);
                        G0.P3_2.b(label, m0.V_2.a(), appColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, style, composer, 0, 0, 65528);
                        String buttonText = N4.l_2.w(2131821704, composer);
                        composer.W(-1201664371);
                        // The non-short-circuit | makes both checks run on every pass; a new
                        // IntCallback(uin, 0, function1) is built and stored with g0 only when
                        // either check is true or the read value is J0.l_2.a, otherwise the object
                        // read back is reused.
                        boolean changed = composer.g(function1) | composer.e(uin);
                        Object obj3 = composer.L();
                        if (changed || obj3 == empty) {
                            obj3 = new IntCallback(uin, 0, function1);
                            composer.g0(obj3);
                        }
                        m4.a_2 function0 = (m4.a_2) obj3;
                        composer.q(false);
                        IconsKt.tapButton(0, 0, 14, composer, null, buttonText, function0, false);
                        // This is the only composer.q(true) in the loop body and it matches the
                        // composer.a0() call made for the row.
                        composer.q(true);
                        composer.W(1893013603);
                        // Dividers go only between rows: with three items, indexes 0 and 1 get one
                        // and index 2 does not; a single item gets none, and an empty list emits
                        // nothing.
                        if (index < list.size() - 1) {
                            ComposeWidgets.divider(0, composer);
                        }
                        composer.q(false);
                        index = nextIndex;
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                J0.p_2 composer2 = (J0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    int index = 0;
                    for (Object item : list) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            a4.n_2.X();
                            throw null;
                        }
                        // Each item serves both as the displayed text and as a key of its remove
                        // callback below.
                        String str = (String) item;
                        V0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                        float f = 8;
                        V0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.o(fullWidth, 14, f, 2, f);
                        V0.h_2 verticalAlignment = V0.b_2.l;
                        m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(12), verticalAlignment, composer2, 54);
                        int rowHash = composer2.P;
                        J0.m0_2 rowLocals = composer2.n();
                        V0.q_2 rowMaterialized = V0.a_2.d(composer2, rowModifier);
                        t1.j_2.y0.getClass();
                        t1.n_2 nodeFactory = t1.i_2.b;
                        composer2.a0();
                        if (composer2.O) {
                            composer2.m(nodeFactory);
                        } else {
                            composer2.j0();
                        }
                        // The setters are held in locals because the icon box and the remove box
                        // below reuse them, together with the same nodeFactory.
                        t1.h_2 policySetter = t1.i_2.e;
                        J0.d_2.Z(composer2, rowPolicy, policySetter);
                        t1.h_2 localsSetter = t1.i_2.d;
                        J0.d_2.Z(composer2, rowLocals, localsSetter);
                        t1.h_2 hashSetter = t1.i_2.f;
                        if (composer2.O || !n4.j_2.b(composer2.L(), Integer.valueOf(rowHash))) {
                            Q.J_2.s(rowHash, composer2, rowHash, hashSetter);
                        }
                        t1.h_2 modifierSetter = t1.i_2.c;
                        J0.d_2.Z(composer2, rowMaterialized, modifierSetter);
                        // The icon box nests inside the row: a modifier sized 30, clipped to
                        // circleShape and given appColors.iconBackground goes through the same a0,
                        // node and setter sequence as the row.
                        V0.q_2 iconSize = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 30);
                        u0.d_2 circleShape = u0.e_2.a;
                        V0.q_2 iconClipped = c5.e_2.g(iconSize, circleShape);
                        c1.L_2 rectangleShape = c1.M_2.a;
                        V0.q_2 iconBackground = androidx.compose.foundation.a_2.b(iconClipped, appColors.iconBackground,
                                rectangleShape);
                        V0.i_2 center = V0.b_2.e;
                        r1.F_2 iconPolicy = m0.q_2.e(center, false);
                        int iconHash = composer2.P;
                        J0.m0_2 iconLocals = composer2.n();
                        V0.q_2 iconMaterialized = V0.a_2.d(composer2, iconBackground);
                        composer2.a0();
                        if (composer2.O) {
                            composer2.m(nodeFactory);
                        } else {
                            composer2.j0();
                        }
                        J0.d_2.Z(composer2, iconPolicy, policySetter);
                        J0.d_2.Z(composer2, iconLocals, localsSetter);
                        if (composer2.O || !n4.j_2.b(composer2.L(), Integer.valueOf(iconHash))) {
                            Q.J_2.s(iconHash, composer2, iconHash, hashSetter);
                        }
                        J0.d_2.Z(composer2, iconMaterialized, modifierSetter);
                        IncarnationStore.GlobeIcon(16, 6, 0, appColors.iconTint, composer2);
                        // Closes the icon box opened by the composer2.a0() call above; each of the
                        // three a0() calls in this loop body has one matching q(true).
                        composer2.q(true);
                        H1.r_2 family = Typography.tabularFamily;
                        C1.L_2 style = Typography.textStyle(16, H1.z_2.f);
                        G0.P3_2.b(str, m0.V_2.a(), appColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 1, 0, null, style, composer2, 0, 3072, 57336);
                        // The formatted resource takes str as its only argument, so each row's
                        // description names its own string.
                        String description = N4.l_2.x(2131821869, new Object[]{str}, composer2);
                        V0.q_2 removeClipped = c5.e_2.g(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 44),
                                circleShape);
                        composer2.W(-993827299);
                        // Both checks run because | does not short-circuit; the
                        // StringActionRunnable capturing str and function1 is rebuilt only when
                        // either check is true or the read value is J0.l_2.a.
                        boolean changed = composer2.g(function1) | composer2.g(str);
                        Object obj3 = composer2.L();
                        if (changed || obj3 == empty) {
                            obj3 = new StringActionRunnable(3, str, function1);
                            composer2.g0(obj3);
                        }
                        m4.a_2 onRemove = (m4.a_2) obj3;
                        composer2.q(false);
                        V0.q_2 removeClickable = androidx.compose.foundation.a_2.f(removeClipped, false, null, onRemove, 7);
                        composer2.W(-993825235);
                        // This ActionLambda is keyed on description alone, so it is rebuilt when
                        // the formatted text changes but not when function1 does.
                        boolean descriptionChanged = composer2.g(description);
                        Object obj4 = composer2.L();
                        if (descriptionChanged || obj4 == empty) {
                            obj4 = new ActionLambda(description, 11);
                            composer2.g0(obj4);
                        }
                        m4.c_2 semanticsBlock = (m4.c_2) obj4;
                        composer2.q(false);
                        // A1.m_2.b layers semanticsBlock over the clickable modifier; the result
                        // then goes through its own a0, node and setter sequence with a fresh hash
                        // and locals.
                        V0.q_2 removeModifier = A1.m_2.b(removeClickable, false, semanticsBlock);
                        r1.F_2 removePolicy = m0.q_2.e(center, false);
                        int removeHash = composer2.P;
                        J0.m0_2 removeLocals = composer2.n();
                        V0.q_2 removeMaterialized = V0.a_2.d(composer2, removeModifier);
                        composer2.a0();
                        if (composer2.O) {
                            composer2.m(nodeFactory);
                        } else {
                            composer2.j0();
                        }
                        J0.d_2.Z(composer2, removePolicy, policySetter);
                        J0.d_2.Z(composer2, removeLocals, localsSetter);
                        if (composer2.O || !n4.j_2.b(composer2.L(), Integer.valueOf(removeHash))) {
                            Q.J_2.s(removeHash, composer2, removeHash, hashSetter);
                        }
                        J0.d_2.Z(composer2, removeMaterialized, modifierSetter);
                        IconsKt.RemoveCircleIcon(20, 6, appColors.removeTint, composer2);
                        // These two calls close the remove box and then the row, in reverse order
                        // of their a0() calls.
                        composer2.q(true);
                        composer2.q(true);
                        composer2.W(-1782006356);
                        // Same rule as variant 0: one divider fewer than rows.
                        if (index < list.size() - 1) {
                            ComposeWidgets.divider(0, composer2);
                        }
                        composer2.q(false);
                        index = nextIndex;
                    }
                } else {
                    composer2.Q();
                }
                return unit;
            }
        }
    }
}
