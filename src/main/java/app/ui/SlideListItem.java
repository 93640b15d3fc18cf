/*
 * Lazy list item content in two forms chosen by kind. Kind 0 treats slides as Office.Slide entries
 * and draws a card for the one at the given position: a numbered label, an optional title, and one
 * text per paragraph. Any other kind treats slides as Strings and draws the entry at that position
 * as a single text. Both forms fold the item and position check bits into flags, and both call Q()
 * in place of drawing when the result masked by 0x93 equals 146 and C() returns true.
 */
package app.ui;

import im.amika.core.Office;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlideListItem extends Lambda implements Function4 {
    public final int kind;
    public final List slides;
    public final AppColors colors;

    public SlideListItem(List slides, AppColors colors, int kind) {
        super(4);
        this.kind = kind;
        this.slides = slides;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object item, Object index, Object composer, Object changed) {
        Unit unit;
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.a_2 item_js = (androidx.compose.foundation.lazy.a_2) item;
                int position = ((Number) index).intValue();
                J0.p_2 composer2 = (J0.p_2) composer;
                int flags = ((Number) changed).intValue();
                int dirty;
                // If the bits valued 2 and 4 in flags are clear, one is added from g(item_js). The
                // bits valued 16 and 32 are likewise filled from e(position) when flags & 0x30 is
                // zero. 146 is 128 + 16 + 2, so skipping needs bit 1 clear and the 2, 16 and 128
                // bits set.
                if ((flags & 6) == 0) {
                    dirty = (composer2.g(item_js) ? 4 : 2) | flags;
                } else {
                    dirty = flags;
                }
                if ((((flags & 0x30) == 0 ? dirty | (composer2.e(position) ? 32 : 16) : dirty) & 0x93) != 146 || !composer2.C()) {
                    // position indexes slides directly, so it must lie in 0 to size − 1 or get
                    // throws. An element that is not an Office.Slide throws ClassCastException.
                    Office.Slide slide = (Office.Slide) slides.get(position);
                    composer2.W(-1228682467);
                    V0.q_2 card = c5.e_2.g(androidx.compose.foundation.layout.c_2.d(V0.n_2.a, 1.0F), u0.e_2.a(12));
                    c1.L_2 backgroundShape = c1.M_2.a;
                    V0.q_2 modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(card, colors.surface,
                            backgroundShape), 16);
                    m0.v_2 direction = m0.u_2.a(m0.l_2.h(6), V0.b_2.n, composer2, 6);
                    int i_it_ = composer2.P;
                    J0.m0_2 local = composer2.n();
                    V0.q_2 materialized = V0.a_2.d(composer2, modifier);
                    t1.n_2 e = t1.i_2.b;
                    composer2.a0();
                    // m(e) is called when O is true and j0() otherwise. Afterwards, direction,
                    // local and the materialized modifier are passed through J0.d_2.Z.
                    if (composer2.O) {
                        composer2.m(e);
                    } else {
                        composer2.j0();
                    }
                    J0.d_2.Z(composer2, direction, t1.i_2.e);
                    J0.d_2.Z(composer2, local, t1.i_2.d);
                    t1.h_2 setHash = t1.i_2.f;
                    // Q.J_2.s runs only when O is true or the slot read by L() differs from i_it_,
                    // the P value read before the node was started.
                    if (composer2.O || !Intrinsics.areEqual(composer2.L(), i_it_)) {
                        Q.J_2.s(i_it_, composer2, i_it_, setHash);
                    }
                    J0.d_2.Z(composer2, materialized, t1.i_2.c);
                    // The label passes position + 1, so the first slide is shown as 1.
                    String label = N4.l_2.x(2131820828, new Object[]{position + 1}, composer2);
                    H1.r_2 id = Typography.tabularFamily;
                    C1.L_2 labelStyle = Typography.textStyle(12, H1.z_2.e);
                    G0.P3_2.b(label, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer2, 0, 0, 65530);
                    String title = slide.getTitle();
                    composer2.W(1646606137);
                    // A null title skips only the text; the W and q calls around it run in both
                    // cases.
                    if (title != null) {
                        C1.L_2 titleStyle = Typography.textStyle(19, H1.z_2.h);
                        G0.P3_2.b(title, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530);
                    }
                    composer2.q(false);
                    composer2.W(1646610656);
                    // Each paragraph becomes its own 15-size text, drawn in list order; an empty
                    // paras list adds no text after the title.
                    for (String line : slide.getParas()) {
                        H1.r_2 lineFamily = Typography.tabularFamily;
                        C1.L_2 lineStyle = Typography.textStyle(15, H1.z_2.e);
                        G0.P3_2.b(line, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lineStyle, composer2, 0, 0, 65530);
                    }
                    A.r_2.m(composer2, false, true, false);
                } else {
                    composer2.Q();
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                androidx.compose.foundation.lazy.a_2 item_js = (androidx.compose.foundation.lazy.a_2) item;
                int position = ((Number) index).intValue();
                J0.p_2 composer2 = (J0.p_2) composer;
                int flags = ((Number) changed).intValue();
                int dirty;
                if ((6 & flags) == 0) {
                    dirty = (composer2.g(item_js) ? 4 : 2) | flags;
                } else {
                    dirty = flags;
                }
                if ((((flags & 0x30) == 0 ? dirty | (composer2.e(position) ? 32 : 16) : dirty) & 0x93) != 146 || !composer2.C()) {
                    // In this form slides holds Strings. The style starts from the 13-size base
                    // and is passed through C1.L_2.a with H1.o_2.c and F.g_2.j(18).
                    String line = (String) slides.get(position);
                    composer2.W(-1925179970);
                    H1.r_2 id = Typography.tabularFamily;
                    C1.L_2 style_js = C1.L_2.a(Typography.textStyle(13, H1.z_2.e), 0L, 0L, null, H1.o_2.c, 0L, 0, F.g_2.j(18), null, null, 16646111);
                    G0.P3_2.b(line, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style_js, composer2, 0, 0, 65530);
                    composer2.q(false);
                } else {
                    composer2.Q();
                }
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }
}
