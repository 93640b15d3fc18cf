/*
 * Draws one item of a lazy list that shows spreadsheet data: an outer container holding a box with
 * the 1-based row number, followed by a container with a background from $colors holding one box
 * per sheet column. Each node is opened with a0(), then m() when O is set or j0() otherwise, then
 * filled by Z() with its measure policy, locals, key hash and modifier. Cell text is shown only
 * for non-null values, and numeric-looking values get a different alignment from other text. Every
 * W(...) group and every node must be closed by matching q(false) and q(true) calls in reverse
 * order.
 */
package app.ui;

import im.amika.core.Office;

import java.util.List;
import java.util.regex.Pattern;

public final class TableRowContent extends n4.k_2 implements m4.g_2 {
    public final List $rows;
    public final V0.q_2 $modifier;
    public final h0.E0 $colors;
    public final AppColors $styles;
    public final Office.Sheet $sheet;
    public final int[] $columnWidths;
    public final float $rowHeight;

    public TableRowContent(List list, V0.q_2 modifier, h0.E0 e0, AppColors appColors, Office.Sheet sheet, int[] iArr, float rowHeight) {
        super(4);
        this.$rows = list;
        this.$modifier = modifier;
        this.$colors = e0;
        this.$styles = appColors;
        this.$sheet = sheet;
        this.$columnWidths = iArr;
        this.$rowHeight = rowHeight;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int intValue = ((Number) obj2).intValue();
        J0.p_2 composer = (J0.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Each argument's flag bits are filled in only when the caller left them at zero: bit 4 or
        // 2 from g(lazyItemScope), then bit 32 or 16 from e(intValue).
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.g(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        // Only Q() runs when bits 2, 16 and 128 are set and bit 1 is clear, for example incoming
        // flags 128 with both checks false give 146, and C() also returns true.
        if ((intValue2 & 147) == 146 && composer.C()) {
            composer.Q();
        } else {
            // The item position selects the String[] of cell values for this row; a value missing
            // from that array still leaves its cell box in place, so column widths line up across
            // rows.
            String[] strArr = (String[]) this.$rows.get(intValue);
            composer.W(-953102785);
            V0.n_2 companion = V0.n_2.a;
            m0.d_2 vertical = m0.l_2.a;
            V0.h_2 horizontal = V0.b_2.k;
            m0.U_2 columnPolicy = m0.T_2.a(vertical, horizontal, composer, 0);
            int i = composer.P;
            J0.m0_2 currentScope = composer.n();
            V0.q_2 materialize = V0.a_2.d(composer, companion);
            t1.j_2.y0.getClass();
            t1.n_2 constructor = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            J0.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            t1.h_2 setLocals = t1.i_2.d;
            J0.d_2.Z(composer, currentScope, setLocals);
            t1.h_2 setCompositeKeyHash = t1.i_2.f;
            // The key hash i is written again only when O is set or L() no longer equals it; the
            // same rule repeats for every nested node below.
            if (composer.O || !n4.j_2.b(composer.L(), i)) {
                Q.J_2.s(i, composer, i, setCompositeKeyHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, materialize, setModifier);
            // The number box is built from the caller's $modifier with 44 and cellHeight 32, so
            // every row number occupies the same space.
            V0.q_2 indexModifier = androidx.compose.foundation.layout.c_2.q(this.$modifier, 44);
            float cellHeight = 32;
            V0.q_2 layqq = androidx.compose.foundation.layout.c_2.f(indexModifier, cellHeight);
            r1.F_2 rowBox = m0.q_2.e(V0.b_2.e, false);
            int i2 = composer.P;
            J0.m0_2 currentScope2 = composer.n();
            V0.q_2 materialize2 = V0.a_2.d(composer, layqq);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, rowBox, setMeasurePolicy);
            J0.d_2.Z(composer, currentScope2, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), i2)) {
                Q.J_2.s(i2, composer, i2, setCompositeKeyHash);
            }
            J0.d_2.Z(composer, materialize2, setModifier);
            // The label is the position plus 1, so position 0 shows "1".
            String valueOf = String.valueOf(intValue + 1);
            H1.r_2 em = Typography.tabularFamily;
            C1.L_2 indexStyle = Typography.tabularStyle(12, H1.z_2.e);
            AppColors styles = this.$styles;
            G0.P3_2.b(valueOf, null, styles.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, indexStyle, composer, 0, 0,
                    65530);
            composer.q(true);
            V0.q_2 background = l1.c_2.C(companion, this.$colors);
            m0.U_2 columnPolicy2 = m0.T_2.a(vertical, horizontal, composer, 0);
            int i3 = composer.P;
            J0.m0_2 currentScope3 = composer.n();
            V0.q_2 materialize3 = V0.a_2.d(composer, background);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, columnPolicy2, setMeasurePolicy);
            J0.d_2.Z(composer, currentScope3, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), i3)) {
                Q.J_2.s(i3, composer, i3, setCompositeKeyHash);
            }
            J0.d_2.Z(composer, materialize3, setModifier);
            composer.W(1498578312);
            int cols = this.$sheet.getCols();
            // The loop runs getCols() times and indexes $columnWidths with the same counter, so
            // that array needs at least getCols() entries or the access throws
            // ArrayIndexOutOfBoundsException.
            for (int i4 = 0; i4 < cols; i4++) {
                String str = (String) a4.l_2.K(i4, strArr);
                V0.q_2 layqq2 = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.q(companion, this.$columnWidths[i4]),
                        cellHeight);
                c1.L_2 shape = c1.M_2.a;
                V0.q_2 layqq3 = androidx.compose.foundation.layout.a_2.n(a4.n_2.o(layqq2, this.$rowHeight, styles.tableBackground, shape), 6, 0.0F, 2);
                V0.i_2 cellAlignment;
                if (str != null) {
                    // Numeric cells, ignoring spacing, a trailing percent sign and currency signs, get their own alignment
                    String cleaned = v4.l_2.C0(v4.l_2.B0(v4.l_2.n0(v4.s_2.P(v4.s_2.P(v4.s_2.P(v4.l_2.z0(str).toString(),
                            "\u00a0", "", false), "\u202f", "", false), " ", "", false), "%"), '\u20bd', '$', '\u20ac',
                            '\u00a3'), '$', '\u20ac', '\u00a3');
                    boolean isNumber;
                    // After cleaning, the pattern takes an optional +, - or U+2212 sign, digits,
                    // further groups of digits each after a dot or comma, and an optional
                    // exponent: "1,234.56", "−3" and "2e10" match, while "1.", ".5" and "12a" do
                    // not; an empty result is treated as text without running the pattern.
                    if (cleaned.length() == 0) {
                        isNumber = false;
                    } else {
                        Pattern pattern = Pattern.compile("^[+\\-\u2212]?\\d+([.,]\\d+)*([eE][+\\-]?\\d+)?$");
                        n4.j_2.e(pattern, "compile(...)");
                        isNumber = pattern.matcher(cleaned).matches();
                    }
                    // Matching values get V0.b_2.f, while all other values and null cells get
                    // V0.b_2.d.
                    if (isNumber) {
                        cellAlignment = V0.b_2.f;
                    } else {
                        cellAlignment = V0.b_2.d;
                    }
                } else {
                    cellAlignment = V0.b_2.d;
                }
                r1.F_2 rowBox2 = m0.q_2.e(cellAlignment, false);
                int i5 = composer.P;
                J0.m0_2 currentScope4 = composer.n();
                V0.q_2 materialize4 = V0.a_2.d(composer, layqq3);
                t1.j_2.y0.getClass();
                t1.n_2 constructor2 = t1.i_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(constructor2);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, rowBox2, t1.i_2.e);
                J0.d_2.Z(composer, currentScope4, t1.i_2.d);
                t1.h_2 setCompositeKeyHash2 = t1.i_2.f;
                if (composer.O || !n4.j_2.b(composer.L(), i5)) {
                    Q.J_2.s(i5, composer, i5, setCompositeKeyHash2);
                }
                J0.d_2.Z(composer, materialize4, t1.i_2.c);
                composer.W(-2141472649);
                if (str != null) {
                    H1.r_2 em2 = Typography.tabularFamily;
                    C1.L_2 cellStyle = Typography.tabularStyle(13, H1.z_2.e);
                    G0.P3_2.b(str, null, styles.subtleTextColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, cellStyle, composer,
                            0, 3120, 55290);
                }
                // For each cell, q(false) closes W(-2141472649) and q(true) closes the cell box,
                // so both must stay inside the loop.
                composer.q(false);
                composer.q(true);
            }
            // These close, in order, W(1498578312), the background container, the outer container
            // and W(-953102785).
            composer.q(false);
            composer.q(true);
            composer.q(true);
            composer.q(false);
        }
        return Z3.p_2.a;
    }
}
