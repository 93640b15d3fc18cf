/*
 * Renders the body of a modal bottom sheet that lists letters. It shows a heading with the letter
 * count, then one row per letter with its description and HH:mm time plus a round delete button,
 * then a divider and a wide button when there is more than one letter. A row click passes its
 * letter to onOpen, the delete button passes it to onDelete, and the bottom button gets onDismiss
 * as is. Each click callback is kept in the composer and rebuilt only when its callback or letter
 * changes. Each composer.a0() is later matched by composer.q(true), and each composer.W(key) by
 * composer.q(false).
 */
package app.ui;

import im.amika.core.Store;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class LetterSheet implements m4.f_2 {
    public final List letters;
    public final AppColors style;
    public final m4.c_2 onOpen;
    public final m4.a_2 onDismiss;
    public final m4.c_2 onDelete;

    public LetterSheet(List letters, AppColors style, m4.c_2 onOpen, m4.a_2 onDismiss,
                m4.c_2 onDelete) {
        this.letters = letters;
        this.style = style;
        this.onOpen = onOpen;
        this.onDismiss = onDismiss;
        this.onDelete = onDelete;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        m0.w_2 sheet = (m0.w_2) p1;
        J0.p_2 composer = (J0.p_2) p2;
        int n = ((Number) p3).intValue();
        n4.j_2.f(sheet, "$this$ModalBottomSheet");
        // Skips only when bit 0x10 is set, bit 0x01 is clear and composer.C() is true: n = 16 can
        // skip, while n = 17 always renders.
        if ((n & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            V0.q_2 modifier = m0.e_2.h(V0.n_2.a);
            V0.q_2 modifier2 = l1.c_2.S(modifier, l1.c_2.H(composer));
            final m0.v_2 policy = m0.u_2.a(m0.l_2.c, V0.b_2.n, composer, 0);
            final int p = composer.P;
            final J0.m0_2 scope = composer.n();
            final V0.q_2 modifier3 = V0.a_2.d(composer, modifier2);
            final t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, policy, t1.i_2.e);
            J0.d_2.Z(composer, scope, t1.i_2.d);
            final t1.h_2 setter = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), p)) {
                Q.J_2.s(p, composer, p, setter);
            }
            J0.d_2.Z(composer, modifier3, t1.i_2.c);
            // The loop casts this to Iterable of Store.Letter, so an element of another type
            // throws when it is reached.
            List baseList = letters;
            // The heading is a resource string formatted with the letter count as its only
            // argument.
            String s = N4.l_2.x(2131820902, new Object[] { baseList.size() }, composer);
            final H1.r_2 styleHolder = Typography.tabularFamily;
            C1.L_2 style2 = Typography.textStyle(0x13, H1.z_2.g);
            final V0.q_2 styleModifier = androidx.compose.foundation.layout.a_2.m(V0.n_2.a, 20, 8);
            G0.P3_2.b(s, styleModifier, this.style.textColor, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style2, composer, 48, 0, 0xFFF8);
            // Keyed group around the loop, closed by the q(false) right after it.
            composer.W(1125775871);
            // One row per letter: title and time, plus a round delete button
            for (Store.Letter storeLetter : (Iterable<Store.Letter>) baseList) {
                V0.q_2 modifier5 = androidx.compose.foundation.layout.c_2.d(V0.n_2.a, 1.0F);
                composer.W(1125779339);
                // Uses | rather than ||, so both checks run on every pass. The click is rebuilt
                // when onOpen or the letter changed, or when the stored value is the J0.l_2.a
                // marker.
                boolean changed = composer.g(onOpen) | composer.i(storeLetter);
                Object onClick = composer.L();
                if (changed || onClick == J0.l_2.a) {
                    onClick = new LetterActionCallback(onOpen, storeLetter, 8);
                    composer.g0(onClick);
                }
                m4.a_2 action = (m4.a_2) onClick;
                composer.q(false);
                modifier5 = androidx.compose.foundation.a_2.f(modifier5, false, null, action, 7);
                modifier5 = androidx.compose.foundation.layout.a_2.m(modifier5, 20, 12);
                final V0.h_2 vertical = V0.b_2.l;
                m0.U_2 boxPolicy = m0.T_2.a(m0.l_2.h(12),
                        vertical, composer, 54);
                final int int3 = composer.P;
                final J0.m0_2 scope3 = composer.n();
                final V0.q_2 modifier12 = V0.a_2.d(composer, modifier5);
                final t1.n_2 factory2 = t1.i_2.b;
                // Opens the row node; it is closed by the second of the two q(true) calls at the
                // end of the loop body.
                composer.a0();
                if (composer.O) {
                    composer.m(factory2);
                } else {
                    composer.j0();
                }
                final t1.h_2 setter2 = t1.i_2.e;
                J0.d_2.Z(composer, boxPolicy, setter2);
                final t1.h_2 setter4 = t1.i_2.d;
                J0.d_2.Z(composer, scope3, setter4);
                final t1.h_2 setter5 = t1.i_2.f;
                if (composer.O || !n4.j_2.b(composer.L(), int3)) {
                    Q.J_2.s(int3, composer, int3, setter5);
                }
                final t1.h_2 setter6 = t1.i_2.c;
                J0.d_2.Z(composer, modifier12, setter6);
                V0.q_2 fill = m0.V_2.a();
                final m0.v_2 rowPolicy = m0.u_2.a(m0.l_2.c,
                        V0.b_2.n, composer, 0);
                final int int6 = composer.P;
                final J0.m0_2 scope2 = composer.n();
                final V0.q_2 modifier2a = V0.a_2.d(composer, fill);
                // Opens the text column inside the row; the q(true) after the time text closes it.
                composer.a0();
                if (composer.O) {
                    composer.m(factory2);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, rowPolicy, setter2);
                J0.d_2.Z(composer, scope2, setter4);
                if (composer.O || !n4.j_2.b(composer.L(), int6)) {
                    Q.J_2.s(int6, composer, int6, setter5);
                }
                J0.d_2.Z(composer, modifier2a, setter6);
                String preview = LetterText.describeLetterComposable(storeLetter, null, composer, 2);
                final H1.r_2 title = Typography.tabularFamily;
                C1.L_2 titleStyle = Typography.textStyle(0xF, H1.z_2.e);
                G0.P3_2.b(preview, null, this.style.textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 0x0C30,
                        0xD7FA);
                // Formats getAt() as epoch milliseconds with a fixed 24-hour pattern in
                // Locale.ROOT, using the default time zone. For example, 9:05 pm local shows as
                // 21:05. Only the time of day appears, so letters from different days can show the
                // same text.
                String meta = new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date(storeLetter.getAt()));
                n4.j_2.e(meta, "format(...)");
                C1.L_2 metaStyle = Typography.textStyle(0xC, H1.z_2.e);
                G0.P3_2.b(meta, null, this.style.secondaryTextColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, metaStyle, composer, 0, 0,
                        0x0000FFFA);
                composer.q(true);
                V0.q_2 deleteSize = androidx.compose.foundation.layout.c_2.m(V0.n_2.a, 0x28);
                deleteSize = c5.e_2.g(deleteSize, u0.e_2.a);
                composer.W(717769323);
                // Same rebuild rule as the row click, but tracking onDelete instead of onOpen.
                boolean deleteChanged = composer.g(onDelete) | composer.i(storeLetter);
                Object deleteClick = composer.L();
                if (deleteChanged || deleteClick == J0.l_2.a) {
                    deleteClick = new LetterActionCallback(onDelete, storeLetter, 9);
                    composer.g0(deleteClick);
                }
                m4.a_2 deleteAction = (m4.a_2) deleteClick;
                composer.q(false);
                deleteSize = androidx.compose.foundation.a_2.f(deleteSize, false, null, deleteAction, 7);
                r1.F_2 centerPolicy = m0.q_2.e(V0.b_2.e, false);
                final int centerP = composer.P;
                final J0.m0_2 centerScope = composer.n();
                final V0.q_2 centerModifier = V0.a_2.d(composer, deleteSize);
                composer.a0();
                if (composer.O) {
                    composer.m(factory2);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, centerPolicy, setter2);
                J0.d_2.Z(composer, centerScope, setter4);
                if (composer.O || !n4.j_2.b(composer.L(), centerP)) {
                    Q.J_2.s(centerP, composer, centerP, setter5);
                }
                J0.d_2.Z(composer, centerModifier, setter6);
                IconsKt.DeleteIcon(0xF, 6, style.iconColor, composer);
                // The first q(true) closes the delete button node, and the second closes the row
                // node.
                composer.q(true);
                composer.q(true);
            }
            composer.q(false);
            composer.W(1125813272);
            int count = baseList.size();
            // With zero or one letter there is no divider or bottom button; with 2 letters both
            // appear.
            if (count > 1) {
                ComposeWidgets.divider(0, composer);
                String deleteLabel = N4.l_2.w(2131820901, composer);
                AttachmentFieldKt.wideButton(deleteLabel, true, onDismiss, composer, 48, 0);
            }
            composer.q(false);
            ComposeWidgets.spacer(12, composer, 6);
            // Closes the outer node opened before the heading.
            composer.q(true);
        }
        return Z3.p_2.a;
    }
}
