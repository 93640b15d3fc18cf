/*
 * Renders one row of a lazy media grid: the row index picks a list of media indices from rows,
 * each index is looked up in media.media to get a ChatMedia.Item's file for a thumbnail, and the
 * row is then padded with spacers up to three cells. Clicks go through one ListActionRunner per
 * cell, built from onMediaClick, the shared selection list and that cell's media index, and kept
 * across recompositions until one of those inputs changes.
 */
package app.ui;

import im.amika.core.ChatMedia;
import im.amika.core.Store;

import java.util.ArrayList;
import java.util.List;

public final class ChatMediaGrid implements m4.g_2 {
    /**
     * Each element is a List of Number, and every number must be a valid index into media.media,
     * since it is passed straight to get() for the cell's item.
     */
    public final ArrayList rows;
    public final TabCounts media;
    public final MediaActions onMediaClick;
    public final ArrayList selection;

    public ChatMediaGrid(ArrayList arrayList, TabCounts tabCounts, MediaActions mediaActions, ArrayList arrayList2) {
        this.rows = arrayList;
        this.media = tabCounts;
        this.onMediaClick = mediaActions;
        this.selection = arrayList2;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int intValue = ((Number) obj2).intValue();
        J0.p_2 composer = (J0.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        n4.j_2.f(lazyItemScope, "$this$items");
        // Bits 16 and 32 are only filled in when neither is set yet: 32 if composer.e(intValue) is
        // true, otherwise 16.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        // composer.Q() replaces building the row only when bits 128 and 16 are set, bit 1 is clear
        // (flags & 145 == 144) and composer.C() is true; e.g. flags 32 gives 32 & 145 = 0, so the
        // row is built.
        if ((intValue2 & 145) == 144 && composer.C()) {
            composer.Q();
        } else {
            V0.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(V0.n_2.a, 1.0f);
            float f = MediaComposables.iconScale;
            V0.q_2 padding = androidx.compose.foundation.layout.a_2.p(fillMaxWidth, 0.0f, 0.0f, 0.0f, f, 7);
            m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(f), V0.b_2.k, composer, 6);
            int i = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materialize = V0.a_2.d(composer, padding);
            t1.j_2.y0.getClass();
            t1.n_2 nodeFactory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, rowPolicy, t1.i_2.e);
            J0.d_2.Z(composer, localMap, t1.i_2.d);
            t1.h_2 keyHashSetter = t1.i_2.f;
            // Q.J_2.s runs when composer.O is true or the value from composer.L() differs from the
            // key i read earlier from composer.P.
            if (composer.O || !n4.j_2.b(composer.L(), i)) {
                Q.J_2.s(i, composer, i, keyHashSetter);
            }
            J0.d_2.Z(composer, materialize, t1.i_2.c);
            composer.W(-366351984);
            List rowList = this.rows;
            for (Number number : (List<Number>) rowList.get(intValue)) {
                int intValue3 = number.intValue();
                V0.q_2 cellModifier = m0.V_2.a();
                r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.a, false);
                int i2 = composer.P;
                J0.m0_2 localMap2 = composer.n();
                V0.q_2 materialize2 = V0.a_2.d(composer, cellModifier);
                t1.j_2.y0.getClass();
                t1.n_2 nodeFactory2 = t1.i_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory2);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, boxPolicy, t1.i_2.e);
                J0.d_2.Z(composer, localMap2, t1.i_2.d);
                t1.h_2 keyHashSetter2 = t1.i_2.f;
                if (composer.O || !n4.j_2.b(composer.L(), i2)) {
                    Q.J_2.s(i2, composer, i2, keyHashSetter2);
                }
                J0.d_2.Z(composer, materialize2, t1.i_2.c);
                Store.File file = ((ChatMedia.Item) this.media.media.get(intValue3)).getFile();
                composer.W(1962917521);
                MediaActions mediaActions = this.onMediaClick;
                boolean changedActions = composer.g(mediaActions);
                ArrayList selection = this.selection;
                // The remembered click handler is rebuilt if any of the three checks reports a
                // change or nothing was stored yet (J0.l_2.a); otherwise the earlier
                // ListActionRunner is reused.
                boolean changed = changedActions | composer.i(selection) | composer.e(intValue3);
                Object rememberedValue = composer.L();
                if (changed || rememberedValue == J0.l_2.a) {
                    rememberedValue = new ListActionRunner(mediaActions, selection, intValue3, 0);
                    composer.g0(rememberedValue);
                }
                m4.a_2 onClick = (m4.a_2) rememberedValue;
                composer.q(false);
                MediaComposables.mediaThumbnail(file, mediaActions, onClick, composer, 0);
                composer.q(true);
            }
            composer.q(false);
            composer.W(-366344434);
            // Pad the row with spacers up to three cells
            int size = 3 - ((List) rowList.get(intValue)).size();
            // For a row of two items size is 1, so one spacer is added; a row of three or more
            // gives zero or a negative size and the loop adds nothing.
            for (int i3 = 0; i3 < size; i3++) {
                m0.e_2.b(composer, m0.V_2.a());
            }
            composer.q(false);
            composer.q(true);
        }
        return Z3.p_2.a;
    }
}
