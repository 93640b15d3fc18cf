/*
 * Draws a statistics block from ChatDetails. It shows four labeled size rows, each with a
 * PreviewRenderer icon, a StateSetter click handler on toggleState and a following RowDivider. A
 * padded, full-width row then shows a title and the formatted total. Each click handler is built
 * only when composer.L() returns the J0.l_2.a sentinel, and is otherwise taken from what L()
 * returned. The total row's click handler is a StateSetter on enabledState, and formatter is
 * passed to every size row and also turns the total into the shown text.
 */
package app.ui;

import app.sync.ChatDetails;

public final class StatsPanel implements m4.e_2 {
    public final ChatDetails stats;
    public final m4.c_2 formatter;
    public final AppColors colors;
    public final J0.b0_2 toggleState;
    public final J0.b0_2 enabledState;

    public StatsPanel(final ChatDetails stats, final m4.c_2 formatter, final AppColors colors, final J0.b0_2 toggleState, final J0.b0_2 enabledState) {
        this.stats = stats;
        this.formatter = formatter;
        this.colors = colors;
        this.toggleState = toggleState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object g(final Object o, final Object o1) {
        final J0.p_2 composer = (J0.p_2) o;
        // For a second argument whose two low bits equal 2, such as 6 (6 & 3 = 2), with
        // composer.C() true, only composer.Q() runs and nothing is drawn; a value like 7 (7 & 3 =
        // 3) draws everything.
        if ((((Number) o1).intValue() & 0x3) == 0x2 && composer.C()) {
            composer.Q();
        }
        else {
            final String firstLabel = N4.l_2.w(2131821837, composer);
            final ChatDetails stats = this.stats;
            final long firstSize = stats.primarySize;
            final AppColors colors = this.colors;
            final R0.a_2 firstIcon = R0.f_2.b(-175409796, new PreviewRenderer(7, colors), composer);
            // Each W(key) is closed by the q(false) after its click object is resolved, and each
            // row uses its own key; keep that pairing when adding or reordering rows.
            composer.W(375460442);
            Object firstClick = composer.L();
            final J0.V_2 empty = J0.l_2.a;
            final J0.b0_2 toggleState = this.toggleState;
            // A new StateSetter is built only when L() returns the sentinel, and it is then handed
            // to g0; otherwise the object read back is cast and used as the handler.
            if (firstClick == empty) {
                // Codes 10 to 13 on toggleState tell the four size rows apart; the total row uses
                // code 14 on enabledState.
                firstClick = new StateSetter(10, toggleState);
                composer.g0(firstClick);
            }
            final m4.a_2 onFirstClick = (m4.a_2) firstClick;
            composer.q(false);
            // The rows come in the order primarySize, secondarySize, extraSize and otherSize, and
            // each pairs its label and icon with the size from stats.
            ProjectsKt.SizeRow(firstLabel, firstSize, this.formatter, firstIcon, onFirstClick, composer, 27648);
            ProjectsScreenKt.RowDivider(0, composer);

            final String secondLabel = N4.l_2.w(2131821856, composer);
            final R0.a_2 secondIcon = R0.f_2.b(805820261, new PreviewRenderer(8, colors), composer);
            composer.W(375465178);
            Object secondClick = composer.L();
            if (secondClick == empty) {
                secondClick = new StateSetter(11, toggleState);
                composer.g0(secondClick);
            }
            final m4.a_2 onSecondClick = (m4.a_2) secondClick;
            composer.q(false);
            ProjectsKt.SizeRow(secondLabel, stats.secondarySize, this.formatter, secondIcon, onSecondClick, composer, 27648);
            ProjectsScreenKt.RowDivider(0, composer);

            final String thirdLabel = N4.l_2.w(2131821857, composer);
            final R0.a_2 thirdIcon = R0.f_2.b(1752987204, new PreviewRenderer(9, colors), composer);
            composer.W(375474906);
            Object thirdClick = composer.L();
            if (thirdClick == empty) {
                thirdClick = new StateSetter(12, toggleState);
                composer.g0(thirdClick);
            }
            final m4.a_2 onThirdClick = (m4.a_2) thirdClick;
            composer.q(false);
            ProjectsKt.SizeRow(thirdLabel, stats.extraSize, this.formatter, thirdIcon, onThirdClick, composer, 27648);
            ProjectsScreenKt.RowDivider(0, composer);

            final String fourthLabel = N4.l_2.w(2131821834, composer);
            final R0.a_2 fourthIcon = R0.f_2.b(-1594813149, new PreviewRenderer(10, colors), composer);
            composer.W(375479737);
            Object fourthClick = composer.L();
            if (fourthClick == empty) {
                fourthClick = new StateSetter(13, toggleState);
                composer.g0(fourthClick);
            }
            final m4.a_2 onFourthClick = (m4.a_2) fourthClick;
            composer.q(false);
            ProjectsKt.SizeRow(fourthLabel, stats.otherSize, this.formatter, fourthIcon, onFourthClick, composer, 27648);
            ProjectsScreenKt.RowDivider(0, composer);

            final V0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(V0.n_2.a, 1.0f);
            // Example: a totalSize() of 0 gives hasData false and a disabledText title, while any
            // positive total gives true and the primary color; hasData goes to the modifier call
            // together with onRowClick.
            final boolean hasData = stats.totalSize() > 0L;
            composer.W(375484410);
            Object rowClick = composer.L();
            if (rowClick == empty) {
                rowClick = new StateSetter(14, this.enabledState);
                composer.g0(rowClick);
            }
            final m4.a_2 onRowClick = (m4.a_2) rowClick;
            composer.q(false);
            final V0.q_2 clickableRow = androidx.compose.foundation.a_2.f(fullWidth, hasData, null, onRowClick, 6);
            final float n2 = 16;
            final V0.q_2 paddedRow = androidx.compose.foundation.layout.a_2.o(clickableRow, n2, n2, n2, n2);
            final V0.h_2 verticalAlignment = V0.b_2.l;
            final m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.a, verticalAlignment, composer, 48);
            // emit the row node holding the title and the formatted total
            final int keyHash = composer.P;
            final J0.m0_2 localMap = composer.n();
            final V0.q_2 rowModifier = V0.a_2.d(composer, paddedRow);
            t1.j_2.y0.getClass();
            final t1.n_2 nodeFactory = t1.i_2.b;
            composer.a0();
            // When composer.O is set, a node is made from nodeFactory; otherwise j0() is called
            // instead, and the Z calls below pass the row policy, local map and modifier in either
            // case.
            if (composer.O) {
                composer.m(nodeFactory);
            }
            else {
                composer.j0();
            }
            J0.d_2.Z(composer, rowPolicy, t1.i_2.e);
            J0.d_2.Z(composer, localMap, t1.i_2.d);
            final t1.h_2 setKeyHash = t1.i_2.f;
            // The key hash is written only when composer.O is set or when the value read back by
            // L() differs from keyHash.
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            J0.d_2.Z(composer, rowModifier, t1.i_2.c);
            final String title = N4.l_2.w(2131821838, composer);
            final H1.r_2 fontFamily = Typography.tabularFamily;
            final H1.z_2 weight = H1.z_2.e;
            final C1.L_2 titleStyle = Typography.textStyle(16, weight);
            final long titleColor = stats.totalSize() > 0L ? colors.primary : colors.disabledText;
            G0.P3_2.b(title, m0.V_2.a(), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    65528);
            // totalSize() is read again here and boxed to Long for formatter, whose result is cast
            // to String, so formatter must return a String.
            final Long total = stats.totalSize();
            final String totalText = (String) this.formatter.invoke(total);
            final C1.L_2 totalStyle = Typography.textStyle(14, weight);
            G0.P3_2.b(totalText, null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, totalStyle, composer, 0, 0,
                    65530);
            // Comes after both text calls, so the title and the total are emitted between a0() and
            // this q(true).
            composer.q(true);
        }
        return Z3.p_2.a;
    }
}
