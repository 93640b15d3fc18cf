/*
 * Emits the body of a modal bottom sheet as a column with a resource title, the description, a
 * placeholder when talks is empty, a scroll column capped at 420 with one clickable row per talk,
 * and a trailing spacer of 8. Each layout node follows the same sequence: a0, then either node
 * creation or j0 depending on composer.O, then the policy, local map, composite key and
 * materialized modifier are set. Each W group is closed by q(false) and each node by q(true), in
 * reverse order of opening. A row click calls onTalkClick with its talk.
 */
package app.ui;

import im.amika.core.Store;

import java.util.Iterator;
import java.util.List;

public final class ModalSheetContent2 implements m4.f_2 {
    public final AppColors appColors;
    public final String description;
    /**
     * Elements are read as Store.Talk, so an element of any other type fails on the cast in the
     * loop.
     */
    public final List talks;
    public final m4.c_2 onTalkClick;
    /**
     * Called once per row on every pass, with that talk's uin.
     */
    public final m4.c_2 preferencesFor;

    public ModalSheetContent2(AppColors appColors, String description, List talks, m4.c_2 onTalkClick,
            m4.c_2 preferencesFor) {
        this.appColors = appColors;
        this.description = description;
        this.talks = talks;
        this.onTalkClick = onTalkClick;
        this.preferencesFor = preferencesFor;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        m0.w_2 columnScope = (m0.w_2) scopeArg;
        J0.p_2 composer = (J0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        n4.j_2.f(columnScope, "$this$ModalBottomSheet");
        // When changed masked with 17 equals 16 and composer.C() returns true, only composer.Q()
        // runs and nothing below is emitted on this pass.
        if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            V0.n_2 modifierCompanion = V0.n_2.a;
            V0.q_2 sheetModifier = m0.e_2.h(modifierCompanion);
            m0.f_2 verticalArrangement = m0.l_2.c;
            V0.g_2 horizontalAlignment = V0.b_2.n;
            // The same arrangement and alignment are reused for the list column and for each row's
            // text column.
            m0.v_2 columnPolicy = m0.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKey = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materializedModifier = V0.a_2.d(composer, sheetModifier);
            t1.j_2.y0.getClass();
            t1.n_2 nodeFactory = t1.i_2.b;
            composer.a0();
            // The node comes from nodeFactory or j0 is called, depending on composer.O. The
            // setters below run in both cases.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, columnPolicy, t1.i_2.e);
            J0.d_2.Z(composer, localMap, t1.i_2.d);
            t1.h_2 setCompositeKey = t1.i_2.f;
            // The key is written only when composer.O is set or composer.L() returns a different
            // value. For example, a stored 5 against key 5 skips the write.
            if (composer.O || !n4.j_2.b(composer.L(), Integer.valueOf(compositeKey))) {
                Q.J_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            J0.d_2.Z(composer, materializedModifier, t1.i_2.c);
            String title = N4.l_2.w(2131821800, composer);
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 titleStyle = Typography.textStyle(19, H1.z_2.g);
            AppColors appColors = this.appColors;
            G0.P3_2.b(title, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 20, 4), appColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528);
            C1.L_2 descriptionStyle = Typography.textStyle(13, H1.z_2.e);
            V0.q_2 descriptionModifier = androidx.compose.foundation.layout.a_2.p(modifierCompanion, 20, 0.0F, 20, 10, 2);
            String description = this.description;
            G0.P3_2.b(description, descriptionModifier, appColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, descriptionStyle, composer, 48, 3072, 57336);
            // This group wraps only the optional placeholder. It is closed with q(false) right
            // after, whether or not any text was emitted.
            composer.W(-1595481066);
            List talks = this.talks;
            // An empty list shows the placeholder, but the list column below is still emitted,
            // just with no rows.
            if (talks.isEmpty()) {
                G0.P3_2.b(N4.l_2.w(2131821799, composer), androidx.compose.foundation.layout.a_2.l(modifierCompanion, 20), appColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.textStyle(14, H1.z_2.e), composer, 48, 0, 65528);
            }
            composer.q(false);
            // Scrollable list, at most 420 high.
            V0.q_2 listModifier = l1.c_2.S(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 0.0F, 420, 1), l1.c_2.H(composer));
            m0.v_2 listPolicy = m0.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int listKey = composer.P;
            J0.m0_2 listLocalMap = composer.n();
            V0.q_2 listMaterialized = V0.a_2.d(composer, listModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, listPolicy, t1.i_2.e);
            J0.d_2.Z(composer, listLocalMap, t1.i_2.d);
            if (composer.O || !n4.j_2.b(composer.L(), Integer.valueOf(listKey))) {
                Q.J_2.s(listKey, composer, listKey, setCompositeKey);
            }
            J0.d_2.Z(composer, listMaterialized, t1.i_2.c);
            // This group wraps the whole loop and is closed by q(false) after the last row. With
            // no talks it opens and closes empty.
            composer.W(-1012358283);
            Iterator talkIterator = talks.iterator();
            while (talkIterator.hasNext()) {
                Store.Talk talk = (Store.Talk) talkIterator.next();
                V0.q_2 rowBase = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                composer.W(2026856435);
                m4.c_2 onTalkClick = this.onTalkClick;
                // The non-short-circuit | makes both composer.g and composer.i run on every row,
                // even when the first one already reports a change.
                boolean keysChanged = composer.g(onTalkClick) | composer.i(talk);
                Object cached = composer.L();
                // A new click lambda is created and stored through g0 when a key changed or the
                // stored value is J0.l_2.a. Otherwise the stored lambda is reused, so the same
                // talk and callback keep one lambda across passes.
                if (keysChanged || cached == J0.l_2.a) {
                    cached = (m4.a_2) () -> onTalkClick.invoke(talk);
                    composer.g0(cached);
                }
                m4.a_2 onClick = (m4.a_2) cached;
                // Closes the click-lambda group before the row node starts.
                composer.q(false);
                // Click handling is applied to the full-width base before the padding values 20
                // and 10.
                V0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(rowBase, false, null, onClick, 7), 20, 10);
                V0.h_2 verticalAlignment = V0.b_2.l;
                // Row children get spacing 12 and the vertical alignment V0.b_2.l.
                m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(12), verticalAlignment, composer, 54);
                int rowKey = composer.P;
                J0.m0_2 rowLocalMap = composer.n();
                V0.q_2 rowMaterialized = V0.a_2.d(composer, rowModifier);
                t1.j_2.y0.getClass();
                t1.n_2 rowNodeFactory = t1.i_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(rowNodeFactory);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, rowPolicy, t1.i_2.e);
                J0.d_2.Z(composer, rowLocalMap, t1.i_2.d);
                t1.h_2 setRowKey = t1.i_2.f;
                if (composer.O || !n4.j_2.b(composer.L(), Integer.valueOf(rowKey))) {
                    Q.J_2.s(rowKey, composer, rowKey, setRowKey);
                }
                J0.d_2.Z(composer, rowMaterialized, t1.i_2.c);
                // The uin goes to preferencesFor as an Integer, and the result must be a
                // Standing.
                Integer uin = talk.getUin();
                MediaComposables.talkItem(talk, (Standing) this.preferencesFor.invoke(uin), 40, composer, 384);
                V0.q_2 textModifier = m0.V_2.a();
                // This inner column stacks the display name above the uin text, next to the talk
                // item.
                m0.v_2 textPolicy = m0.u_2.a(m0.l_2.c, horizontalAlignment, composer, 0);
                int textKey = composer.P;
                J0.m0_2 textLocalMap = composer.n();
                V0.q_2 textMaterialized = V0.a_2.d(composer, textModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(rowNodeFactory);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, textPolicy, t1.i_2.e);
                J0.d_2.Z(composer, textLocalMap, t1.i_2.d);
                if (composer.O || !n4.j_2.b(composer.L(), Integer.valueOf(textKey))) {
                    Q.J_2.s(textKey, composer, textKey, setRowKey);
                }
                J0.d_2.Z(composer, textMaterialized, t1.i_2.c);
                String displayName = TalkNameKt.displayName(talk);
                H1.r_2 rowFontFamily = Typography.tabularFamily;
                C1.L_2 nameStyle = Typography.textStyle(16, H1.z_2.f);
                G0.P3_2.b(displayName, null, appColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, nameStyle, composer, 0, 3072, 57338);
                String uinText = TalkNameKt.uinText(talk.getUin());
                C1.L_2 uinStyle = Typography.textStyle(12, H1.z_2.e);
                G0.P3_2.b(uinText, null, appColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, uinStyle, composer, 0, 0, 65530);
                // The first q(true) closes the text column and the second closes the row, in
                // reverse of their opening order.
                composer.q(true);
                composer.q(true);
            }
            // In order, these close the loop group and the list column, then, after the spacer,
            // the outer sheet column.
            composer.q(false);
            composer.q(true);
            ComposeWidgets.spacer(8, composer, 6);
            composer.q(true);
        }
        return Z3.p_2.a;
    }
}
