/*
 * Draws a list sized from its surrounding constraint scope when d is called with an m0.t_2 scope,
 * a composer and change flags. Two objects are cached in the composer between calls. One is a
 * Function1Impl built from layerFactor and applied through GraphicsLayerModifierKt.a; the other is
 * a LayoutItemsBuilder holding most of the other constructor values. F.g_2.a receives the builder
 * as list content along with listState. Each cached object is rebuilt only when composer.L()
 * returns J0.l_2.a or one of its compared inputs reports a change, and the new object is stored
 * with composer.g0.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import java.util.ArrayList;
import java.util.List;

public final class ConstrainedLayoutContent implements m4.f_2 {
    public final float extraHeight;
    public final float layerFactor;
    public final n0.x_2 listState;
    public final int rowCount;
    public final int columnCount;
    public final int spanCount;
    public final m4.a_2 onFirstAction;
    public final boolean enabled;
    public final int selectedIndex;
    public final m4.c_2 onItemSelected;
    public final m4.a_2 onSecondAction;
    public final ArrayList appendedItems;
    public final String title;
    public final List items;
    public final Integer highlightedIndex;
    public final m4.c_2 onItemClick;
    public final a1.h_2 decoration;
    public final List entries;
    public final m4.c_2 onEntryClick;
    public final m4.c_2 onEntryLongClick;
    public final m4.a_2 onDismiss;
    public final float itemSpacing;
    public final J0.b0_2 expandedState;
    public final J0.b0_2 selectionState;

    /**
     * expandedState and selectionState go to the builder but are not among the inputs compared
     * before reuse, so replacing only those does not produce a new builder.
     */
    public ConstrainedLayoutContent(float f, float f2, n0.x_2 x_2Var, int i, int i2, int i3, m4.a_2 function0, boolean z, int i4, m4.c_2 function1,
            m4.a_2 function02, ArrayList arrayList, String str, List list, Integer num, m4.c_2 function12, a1.h_2 h_2Var, List list2,
            m4.c_2 function13, m4.c_2 function14, m4.a_2 function03, float f3, J0.b0_2 mutableState, J0.b0_2 mutableState2) {
        this.extraHeight = f;
        this.layerFactor = f2;
        this.listState = x_2Var;
        this.rowCount = i;
        this.columnCount = i2;
        this.spanCount = i3;
        this.onFirstAction = function0;
        this.enabled = z;
        this.selectedIndex = i4;
        this.onItemSelected = function1;
        this.onSecondAction = function02;
        this.appendedItems = arrayList;
        this.title = str;
        this.items = list;
        this.highlightedIndex = num;
        this.onItemClick = function12;
        this.decoration = h_2Var;
        this.entries = list2;
        this.onEntryClick = function13;
        this.onEntryLongClick = function14;
        this.onDismiss = function03;
        this.itemSpacing = f3;
        this.expandedState = mutableState;
        this.selectionState = mutableState2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        m0.t_2 boxWithConstraintsScope = (m0.t_2) obj;
        J0.p_2 composer = (J0.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        // When the bits in mask 6 are clear, the scope's own state is folded in: composer.g adds 4
        // when true, otherwise 2. Masking with 0x13 and comparing to 18 then decides skipping. For
        // example, flags 16 with an unchanged scope become 18, so the body is skipped if
        // composer.C() is true. A changed scope gives 20, which masks to 16 and draws.
        if ((((changed & 6) == 0 ? changed | (composer.g(boxWithConstraintsScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            // The last argument is the scope's a() plus extraHeight, e.g. 300 and 40 give 340.
            V0.q_2 sizedModifier = SizeKt.f(SizeKt.s(SizeKt.d(V0.n_2.a,
                    1.0F), V0.b_2.k, true), boxWithConstraintsScope.a() + this.extraHeight);
            composer.W(-1168963409);
            float f = this.layerFactor;
            boolean layerChanged = composer.d(f);
            Object layerBlock = composer.L();
            J0.V_2 empty = J0.l_2.a;
            // Only layerFactor is compared, through composer.d, so the lambda is reused until that
            // float changes or nothing is cached yet.
            if (layerChanged || layerBlock == empty) {
                layerBlock = new Function1Impl(f, 7);
                composer.g0(layerBlock);
            }
            m4.c_2 layerFunction = (m4.c_2) layerBlock;
            composer.q(false);
            V0.q_2 layerModifier = GraphicsLayerModifierKt.a(sizedModifier, layerFunction);
            composer.W(-1168951406);
            // The checks are joined with | rather than ||, so every composer call runs on each
            // pass, even after an earlier one has returned true.
            boolean zE = composer.e(this.rowCount) | composer.e(this.columnCount) | composer.e(this.spanCount) | composer.g(this.onFirstAction)
                    | composer.h(this.enabled) | composer.e(this.selectedIndex) | composer.g(this.onItemSelected) | composer.g(this.onSecondAction);
            ArrayList arrayList = this.appendedItems;
            boolean zE1 = zE | composer.i(arrayList);
            String str = this.title;
            boolean zE2 = zE1 | composer.g(str);
            List list = this.items;
            boolean zE3 = zE2 | composer.i(list) | composer.g(this.highlightedIndex) | composer.g(this.onItemClick) | composer.i(this.decoration)
                    | composer.i(this.entries) | composer.g(this.onEntryClick) | composer.g(this.onEntryLongClick) | composer.g(this.onDismiss)
                    | composer.d(this.itemSpacing);
            Object objL2 = composer.L();
            if (zE3 || objL2 == empty) {
                // The builder is created only here; on later passes with no reported change, the
                // earlier instance keeps the values it captured when it was built.
                objL2 = new LayoutItemsBuilder(this.rowCount, this.enabled, arrayList, str, list, this.columnCount, this.spanCount,
                        this.onFirstAction, this.expandedState, this.selectedIndex, this.onItemSelected, this.onSecondAction,
                        this.highlightedIndex, this.onItemClick, this.decoration, this.entries, this.onEntryClick,
                        this.onEntryLongClick, this.onDismiss, this.selectionState, this.itemSpacing);
                composer.g0(objL2);
            }
            m4.c_2 listContent = (m4.c_2) objL2;
            composer.q(false);
            // The list gets layerModifier, so both the size chain and the cached layer lambda
            // apply to it, while listState is passed straight through without caching.
            F.g_2.a(layerModifier, this.listState, null, false, null, null, null, false, listContent, composer, 0, 252);
        }
        return Z3.p_2.a;
    }
}
