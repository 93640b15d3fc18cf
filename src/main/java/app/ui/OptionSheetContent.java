/*
 * Draws one of three sheet bodies, chosen by kind inside d, and returns Z3.p_2.a in every branch.
 * Each branch first tests the int mask in obj1; when it skips drawing, it calls Q() on the
 * composer instead. Each drawing branch repeats one node sequence: read P and n(), call a0(), call
 * m(factory) when O is true or j0() otherwise, then set policy, locals, key hash and modifier
 * through J0.d_2.Z and Q.J_2.s. Click handlers are read back with L(), and a new one is built and
 * passed to g0 only when a g() check on its inputs returns true or L() returned the J0.l_2.a
 * sentinel.
 */
package app.ui;

import app.sync.ActionRunnable;
import app.sync.ActionTask2;
import app.sync.AutoMicMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One body that draws three different sheets, chosen by kind. The fields are typed Object because
 * each kind casts them differently. For kind 0, theme is the current app.sync.AutoMicMode and selected is a
 * J0.b0_2. For kind 1, theme is AppColors and selected is a Standing. Any other kind uses
 * AppColors as theme and the selected symbol String.
 */
public final class OptionSheetContent implements m4.f_2 {
    /**
     * Cast to AppColors in kind 1 and in the symbol grid. In kind 0 it is only compared by
     * reference and never cast.
     */
    public final Object theme;
    public final Object selected;
    public final m4.c_2 onSelect;
    /**
     * Only 1 and 0 have their own branch. Every other value, including the 2 set by the String
     * constructor, draws the symbol grid.
     */
    public final int kind;

    /**
     * The parameter order is theme, onSelect, selected, kind, which differs from the field order.
     * Nothing ties kind to the runtime types of theme and selected, so a mismatch fails at a cast
     * inside d.
     */
    public OptionSheetContent(Object theme, m4.c_2 onSelect, Object selected, int kind) {
        this.kind = kind;
        this.theme = theme;
        this.onSelect = onSelect;
        this.selected = selected;
    }

    /**
     * Fixes kind to 2, which falls to the default branch of d.
     */
    public OptionSheetContent(AppColors theme, String selected, m4.c_2 onSelect) {
        this.kind = 2;
        this.theme = theme;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object d(Object colors, Object columnScope2, Object obj1) {
        // Copied once into a local that the handlers built in every branch capture.
        m4.c_2 onSelect = this.onSelect;
        kotlin.Unit u = Z3.p_2.a;
        // The value that each L() result is compared against before a handler is rebuilt.
        J0.V_2 empty = J0.l_2.a;
        Object theme = this.theme;

        // kind 0: mode dropdown, kind 1: status sheet, any other kind: symbol grid sheet
        switch (this.kind) {
          case 1:
            J0.p_2 composer = (J0.p_2) columnScope2;
            int mask = ((Number) obj1).intValue();
            // Drawing is skipped only when bits 0 and 4 of mask read exactly 16 and C() returns
            // true. For example, mask 16 with C() true goes to Q(), while mask 17 or 0 draws.
            if ((mask & 17) != 16 || !composer.C()) {
                V0.n_2 modM = V0.n_2.a;
                V0.q_2 modMod = m0.e_2.h(modM);
                modMod = l1.c_2.S(modMod, l1.c_2.H(composer));
                m0.f_2 arrangement = m0.l_2.c;
                V0.g_2 alignVert = V0.b_2.n;
                m0.v_2 measurePol = m0.u_2.a(arrangement, alignVert, composer, 0);
                // P is captured before a0() and m/j0. This captured value is the one later
                // compared with L() and passed to Q.J_2.s.
                int keyHash = composer.P;
                J0.m0_2 scopeComp = composer.n();
                V0.q_2 mod3 = V0.a_2.d(composer, modMod);
                t1.n_2 nodeFactory = t1.i_2.b;
                composer.a0();
                // When O is true the node is made with m(nodeFactory); otherwise j0() is called.
                // The same two-way step recurs for every node below.
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }

                J0.d_2.Z(composer, measurePol, t1.i_2.e);
                J0.d_2.Z(composer, scopeComp, t1.i_2.d);
                t1.h_2 setKeyHash = t1.i_2.f;
                // Q.J_2.s runs when O is true or when n4.j_2.b(L(), keyHash) returns false. The ||
                // skips the L() call when O is already true.
                if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                    Q.J_2.s(keyHash, composer, keyHash, setKeyHash);
                }

                J0.d_2.Z(composer, mod3, t1.i_2.c);
                String strDateRecEn = N4.l_2.w(2131821037, composer);
                H1.r_2 txtCompat = Typography.tabularFamily;
                H1.z_2 fontWeights = H1.z_2.g;
                C1.L_2 txtCompatCompat = Typography.textStyle(19, fontWeights);
                AppColors appColors = (AppColors) theme;
                // rowPadding 20 pads both the title and every status row, so changing it moves
                // both together.
                float rowPadding = 20;
                G0.P3_2.b(strDateRecEn, androidx.compose.foundation.layout.a_2.m(modM, rowPadding, 8), appColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, txtCompatCompat, composer, 48, 0, 65528);

                composer.W(299669266);

                // EnumEntries lists the constants in declaration order, so the rows appear in that
                // order.
                kotlin.enums.EnumEntries standingEntries = Standing.getEntries();
                a4.c_2 standingIterator = new a4.c_2(standingEntries);
                while (standingIterator.hasNext()) {
                    Standing standing = (Standing) standingIterator.next();
                    composer.W(699841486);
                    // Offline still gets its q(false) after the W(699841486) call above before
                    // continue skips its row.
                    if (standing == Standing.Offline) {                // offline is not offered
                        composer.q(false);
                        continue;
                    }
                    V0.q_2 mod4 = androidx.compose.foundation.layout.c_2.d(modM, 1.0F);
                    composer.W(299675211);
                    // Using | rather than || makes both g calls run on every pass, so neither
                    // input check is skipped when the first one is true.
                    boolean rbBool = composer.g(onSelect) | composer.g(standing);
                    Object selectedRememberObj = composer.L();
                    // A new ActionTask2(onSelect, 26, standing) is built only when either g check
                    // is true or L() returned empty. Otherwise the handler read from L() is
                    // reused.
                    if (rbBool || selectedRememberObj == empty) {
                        selectedRememberObj = new ActionTask2(onSelect, 26, standing);
                        composer.g0(selectedRememberObj);
                    }

                    m4.a_2 selectCb = (m4.a_2) selectedRememberObj;
                    composer.q(false);
                    V0.q_2 mod5 = androidx.compose.foundation.a_2.f(mod4, false, null, selectCb, 7);
                    mod5 = androidx.compose.foundation.layout.a_2.m(mod5, rowPadding, 11);      // padding around the row
                    V0.h_2 centerVert = V0.b_2.l;
                    m0.U_2 rowWithVert = m0.T_2.a(m0.l_2.h(13), centerVert, composer, 54);
                    int rowKeyHash = composer.P;
                    J0.m0_2 rowCompositionLocalMap = composer.n();
                    V0.q_2 rowMod = V0.a_2.d(composer, mod5);
                    t1.n_2 rowNodeFactory = t1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(rowNodeFactory);
                    } else {
                        composer.j0();
                    }

                    t1.h_2 setPolicy = t1.i_2.e;
                    J0.d_2.Z(composer, rowWithVert, setPolicy);
                    t1.h_2 setLocals = t1.i_2.d;
                    J0.d_2.Z(composer, rowCompositionLocalMap, setLocals);
                    t1.h_2 rowF = t1.i_2.f;
                    if (composer.O || !n4.j_2.b(composer.L(), rowKeyHash)) {
                        Q.J_2.s(rowKeyHash, composer, rowKeyHash, rowF);
                    }

                    t1.h_2 setModifier = t1.i_2.c;
                    J0.d_2.Z(composer, rowMod, setModifier);
                    // The 22 here matches the 22.0F given to statusIcon below.
                    V0.q_2 bestsellerMod = androidx.compose.foundation.layout.c_2.m(modM, 22);
                    r1.F_2 layoutPolicy = m0.q_2.e(V0.b_2.a, false);
                    int layoutCI = composer.P;
                    J0.m0_2 compositionScope = composer.n();
                    V0.q_2 mod6 = V0.a_2.d(composer, bestsellerMod);
                    composer.a0();
                    if (composer.O) {
                        composer.m(rowNodeFactory);
                    } else {
                        composer.j0();
                    }

                    J0.d_2.Z(composer, layoutPolicy, setPolicy);
                    J0.d_2.Z(composer, compositionScope, setLocals);
                    if (composer.O || !n4.j_2.b(composer.L(), layoutCI)) {
                        Q.J_2.s(layoutCI, composer, layoutCI, rowF);
                    }

                    J0.d_2.Z(composer, mod6, setModifier);
                    IconsKt.statusIcon(standing, 22.0F, composer, 48);

                    composer.q(true);
                    V0.q_2 colMod = m0.V_2.a();
                    m0.f_2 arragnement = m0.l_2.c;
                    m0.v_2 centerVertPolicy = m0.u_2.a(arragnement, alignVert, composer, 0);
                    int colKeyHash = composer.P;
                    J0.m0_2 compositionScope2 = composer.n();
                    V0.q_2 mod7 = V0.a_2.d(composer, colMod);
                    composer.a0();
                    if (composer.O) {
                        composer.m(rowNodeFactory);
                    } else {
                        composer.j0();
                    }

                    J0.d_2.Z(composer, centerVertPolicy, setPolicy);
                    J0.d_2.Z(composer, compositionScope2, setLocals);
                    if (composer.O || !n4.j_2.b(composer.L(), colKeyHash)) {
                        Q.J_2.s(colKeyHash, composer, colKeyHash, rowF);
                    }

                    J0.d_2.Z(composer, mod7, setModifier);
                    String status = standing.label(composer);

                    H1.r_2 txtHolder = Typography.tabularFamily;
                    H1.z_2 fontWeightsBold = H1.z_2.e;
                    C1.L_2 tsc = Typography.textStyle(16, fontWeightsBold);
                    G0.P3_2.b(status, null, appColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tsc, composer, 0, 0, 65530);

                    composer.W(-308158397);

                    String strDateRecEn2 = N4.l_2.w(standing.descriptionRes, composer);
                    composer.q(false);
                    C1.L_2 txtCompatCompat5 = Typography.textStyle(12, fontWeightsBold);
                    G0.P3_2.b(strDateRecEn2, null, appColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, txtCompatCompat5, composer, 0, 0, 65530);
                    composer.q(true);
                    composer.W(148192768);
                    // This is a reference comparison against selected cast to Standing. A null
                    // selected matches no row, and a selected of another type throws
                    // ClassCastException here.
                    if (standing == (Standing) selected) {
                        IconsKt.checkIcon(1, 6, appColors.accent, composer);
                    }
                    // A.r_2.m runs after every drawn row, whether or not the check icon was drawn.
                    A.r_2.m(composer, false, true, false);
                }
                composer.q(false);
                ComposeWidgets.spacer(8, composer, 6);
                composer.q(true);
            } else {
                composer.Q();
            }
            return u;

          default:
            J0.p_2 composer2 = (J0.p_2) columnScope2;
            final int intObj = ((Number) obj1).intValue();
            // This is the same skip test as in kind 1, written the other way round. 0x11 is 17, so
            // mask 16 with C() true calls Q(), and any other mask draws.
            if ((intObj & 0x11) == 16 && composer2.C()) {
                composer2.Q();
            } else {
                V0.n_2 sheetCompanion = V0.n_2.a;
                V0.q_2 sheetMod = l1.c_2.S(m0.e_2.h(sheetCompanion), l1.c_2.H(composer2));
                // sidePadding 14 pads the column and is also passed to each group title's padding
                // call.
                float sidePadding = 14;
                V0.q_2 paddedMod = androidx.compose.foundation.layout.a_2.m(sheetMod, sidePadding, 4);
                m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.c, V0.b_2.n, composer2, 0);
                int columnKeyHash = composer2.P;
                J0.m0_2 columnLocals = composer2.n();
                V0.q_2 columnMod = V0.a_2.d(composer2, paddedMod);
                t1.n_2 columnFactory = t1.i_2.b;
                composer2.a0();
                if (composer2.O) {
                    composer2.m(columnFactory);
                } else {
                    composer2.j0();
                }

                J0.d_2.Z(composer2, columnPolicy, t1.i_2.e);
                J0.d_2.Z(composer2, columnLocals, t1.i_2.d);
                t1.h_2 setColumnKeyHash = t1.i_2.f;
                if (composer2.O || !n4.j_2.b(composer2.L(), columnKeyHash)) {
                    Q.J_2.s(columnKeyHash, composer2, columnKeyHash, setColumnKeyHash);
                }

                J0.d_2.Z(composer2, columnMod, t1.i_2.c);
                composer2.W(561413937);
                // Each pair's a must be a Number, used as titleRes, and its b must be a List of
                // symbol Strings, or the casts below throw.
                for (Z3.h_2 group : (List<Z3.h_2>) SymbolGroups.groups) {
                    int titleRes = ((Number) group.a).intValue();
                    List symbols = (List) group.b;
                    // Locale.ROOT makes the upper-casing independent of the device locale. For
                    // example, under a Turkish locale 'i' would otherwise map to a dotted capital.
                    String groupTitle = N4.l_2.w(titleRes, composer2).toUpperCase(Locale.ROOT);
                    H1.r_2 groupFont = Typography.tabularFamily;
                    C1.L_2 groupTitleStyle = Typography.textStyle(12, H1.z_2.g);
                    AppColors sheetColors = (AppColors) theme;
                    // cellSpacing 8 is shared by the title's padding call, the gap passed to
                    // m0.l_2.h for each cell row, and the c_2.f spacer after each row.
                    float cellSpacing = 8;
                    G0.P3_2.b(groupTitle, androidx.compose.foundation.layout.a_2.p(sheetCompanion, 0.0F, sidePadding, 0.0F, cellSpacing, 5), sheetColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, groupTitleStyle, composer2, 48, 0, 65528);
                    composer2.W(561427563);
                    // six symbols per row
                    for (List row : (ArrayList<List>) a4.m_2.g0(symbols, 6)) {
                        V0.q_2 rowWidthMod = androidx.compose.foundation.layout.c_2.d(sheetCompanion, 1.0F);
                        m0.U_2 cellRowPolicy = m0.T_2.a(m0.l_2.h(cellSpacing), V0.b_2.k, composer2, 6);
                        int cellRowKeyHash = composer2.P;
                        J0.m0_2 cellRowLocals = composer2.n();
                        V0.q_2 cellRowMod = V0.a_2.d(composer2, rowWidthMod);
                        t1.n_2 cellRowFactory = t1.i_2.b;
                        composer2.a0();
                        if (composer2.O) {
                            composer2.m(cellRowFactory);
                        } else {
                            composer2.j0();
                        }

                        J0.d_2.Z(composer2, cellRowPolicy, t1.i_2.e);
                        J0.d_2.Z(composer2, cellRowLocals, t1.i_2.d);
                        t1.h_2 setCellRowKeyHash = t1.i_2.f;
                        if (composer2.O || !n4.j_2.b(composer2.L(), cellRowKeyHash)) {
                            Q.J_2.s(cellRowKeyHash, composer2, cellRowKeyHash, setCellRowKeyHash);
                        }

                        J0.d_2.Z(composer2, cellRowMod, t1.i_2.c);
                        composer2.W(178019559);
                        for (String symbol : (List<String>) row) {
                            // The background is sheetColors.highlight for the cell whose symbol
                            // matches selected by n4.j_2.b, and sheetColors.surface for all
                            // others. selected is cast to String, so a non-String value throws
                            // here.
                            V0.q_2 cellMod = androidx.compose.foundation.a_2.b(c5.e_2.g(androidx.compose.foundation.layout.a_2.d(m0.V_2.a(),
                                    1.0F), u0.e_2.a), n4.j_2.b(symbol, (String) selected) ? sheetColors.highlight : sheetColors.surface, c1.M_2.a);
                            composer2.W(178033345);
                            // This follows the same rebuild rule as the status rows. A new
                            // StringActionRunnable(2, symbol, onSelect) is made, with its invoke
                            // wrapped as an m4.a_2 method reference, only when a g check is true
                            // or L() returned empty.
                            boolean cellChanged = composer2.g(onSelect) | composer2.g(symbol);
                            Object cellAction = composer2.L();
                            if (cellChanged || cellAction == empty) {
                                cellAction = (m4.a_2) new StringActionRunnable(2, symbol, onSelect)::invoke;
                                composer2.g0(cellAction);
                            }

                            m4.a_2 cellClick = (m4.a_2) cellAction;
                            composer2.q(false);
                            V0.q_2 clickableCellMod = androidx.compose.foundation.a_2.f(cellMod, false, null, cellClick, 7);
                            r1.F_2 cellPolicy = m0.q_2.e(V0.b_2.e, false);
                            int cellKeyHash = composer2.P;
                            J0.m0_2 cellLocals = composer2.n();
                            V0.q_2 cellNodeMod = V0.a_2.d(composer2, clickableCellMod);
                            t1.n_2 cellFactory = t1.i_2.b;
                            composer2.a0();
                            if (composer2.O) {
                                composer2.m(cellFactory);
                            } else {
                                composer2.j0();
                            }

                            J0.d_2.Z(composer2, cellPolicy, t1.i_2.e);
                            J0.d_2.Z(composer2, cellLocals, t1.i_2.d);
                            t1.h_2 setCellKeyHash = t1.i_2.f;
                            if (composer2.O || !n4.j_2.b(composer2.L(), cellKeyHash)) {
                                Q.J_2.s(cellKeyHash, composer2, cellKeyHash, setCellKeyHash);
                            }

                            J0.d_2.Z(composer2, cellNodeMod, t1.i_2.c);
                            H1.r_2 symbolFont = Typography.tabularFamily;
                            G0.P3_2.b(symbol, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, Typography.textStyle(24, H1.z_2.e), composer2, 0, 0, 65534);
                            composer2.q(true);
                        }
                        composer2.q(false);
                        composer2.q(true);
                        // Runs after every row, including the last row of each group.
                        m0.e_2.b(composer2, androidx.compose.foundation.layout.c_2.f(sheetCompanion, cellSpacing));
                    }
                    composer2.q(false);
                }
                composer2.q(false);
                // A spacer of 12 follows the final group, where the status sheet uses 8.
                ComposeWidgets.spacer(12, composer2, 6);
                composer2.q(true);
            }
            return u;

          case 0:
            J0.p_2 composer3 = (J0.p_2) columnScope2;
            final int tempChannelInt = ((Number) obj1).intValue();
            // This uses the same mask test. The three mode rows are drawn with no a0()/m/j0 node
            // sequence of their own.
            if ((tempChannelInt & 0x11) != 16 || !composer3.C()) {
                // The rows come in a fixed order, Always, Voice, Off, each paired with its label
                // from N4.l_2.w.
                Z3.h_2[] pairArr0 = new Z3.h_2[3];
                app.sync.AutoMicMode choiceMode2 = app.sync.AutoMicMode.Always;
                String strDateDeRec = N4.l_2.w(2131820727, composer3);
                Z3.h_2 selectedPair = new Z3.h_2(choiceMode2, strDateDeRec);
                pairArr0[0] = selectedPair;
                app.sync.AutoMicMode choiceMode3 = app.sync.AutoMicMode.Voice;
                String strDateRpareRes = N4.l_2.w(2131820729, composer3);
                Z3.h_2 selectedPair2 = new Z3.h_2(choiceMode3, strDateRpareRes);
                pairArr0[1] = selectedPair2;
                app.sync.AutoMicMode choiceMode4 = app.sync.AutoMicMode.Off;
                String strDateDe = N4.l_2.w(2131820728, composer3);
                Z3.h_2 selectedPair3 = new Z3.h_2(choiceMode4, strDateDe);
                pairArr0[2] = selectedPair3;

                List arragListStr = a4.n_2.L(pairArr0);
                for (Object obj5 : arragListStr) {
                    Z3.h_2 contextDefault = (Z3.h_2) obj5;
                    app.sync.AutoMicMode choiceMode5 = (app.sync.AutoMicMode) contextDefault.a;
                    String strRecord = (String) contextDefault.b;
                    // Compared by reference with theme. Only the item matching the current mode
                    // gets the check mark (ComposeLambdas.quinaryContent); the others pass null.
                    R0.a_2 rbBoolStr = choiceMode5 == theme ? ComposeLambdas.quinaryContent : null;
                    // Both lambdas use key -1992999120, with MixedContent(0, label) for one and
                    // MixedContent(1, mode) for the other.
                    R0.a_2 transportSeaLambda = R0.f_2.b(-1992999120, new MixedContent(0, strRecord), composer3);
                    composer3.W(-430227325);
                    boolean rbSelectBoolStr = composer3.g(onSelect) | composer3.g(choiceMode5);
                    Object selectedRememberObjStr = composer3.L();
                    if (rbSelectBoolStr || selectedRememberObjStr == empty) {
                        // ActionRunnable gets onSelect, the mode and selected cast to J0.b0_2,
                        // plus 2 and false. A selected of another type throws ClassCastException
                        // whenever a new handler is built.
                        selectedRememberObjStr = new ActionRunnable(2, onSelect, choiceMode5, (J0.b0_2) selected, false);                // on click
                        composer3.g0(selectedRememberObjStr);
                    }

                    m4.a_2 selectCb = (m4.a_2) selectedRememberObjStr;
                    composer3.q(false);
                    R0.a_2 contentLambdaAlt = R0.f_2.b(-1992999120, new MixedContent(1, choiceMode5), composer3);
                    // Called once per mode, three times in all.
                    G0.u_2.b(transportSeaLambda, selectCb, null, contentLambdaAlt, rbBoolStr, false, null, null, null, composer3, 3078, 484);
                }
            } else {
                composer3.Q();
            }
            return u;
        }
    }
}
