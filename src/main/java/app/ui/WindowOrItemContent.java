/*
 * Two composable bodies chosen by variant. Variant 0 runs in a Window scope and shows the unread
 * counter with a stored selection callback. Any other variant runs as a lazy list item and wraps a
 * card container around a new variant-0 instance built from the same fields. The item path
 * therefore nests the window path, and both read the same title, onSelect, sheetState and
 * pendingState.
 */
package app.ui;

import app.sync.BranchFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WindowOrItemContent implements Function3 {
    public final int variant;
    public final Integer title;
    public final Function1 onSelect;
    public final a1.h_2 sheetState;
    public final J0.b0_2 pendingState;

    public WindowOrItemContent(Integer title, Function1 onSelect, a1.h_2 sheetState, J0.b0_2 pendingState, int variant) {
        this.variant = variant;
        this.title = title;
        this.onSelect = onSelect;
        this.sheetState = sheetState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                m0.w_2 windowScope = (m0.w_2) p1;
                J0.p_2 composer = (J0.p_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(windowScope, "$this$Window");
                // Mask 0x11 keeps bits 0 and 4, and 16 means bit 4 set with bit 0 clear; then Q
                // runs when C() is true. For example, a mask of 16 can skip, but a mask of 17
                // always draws.
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(148687042);
                    Function1 onSelect = this.onSelect;
                    // The callback is rebuilt when g reports onSelect or i reports sheetState, or
                    // when L() returns J0.l_2.a. Otherwise the stored one is reused.
                    boolean propagateMinConstraints = composer.g(onSelect);
                    a1.h_2 sheetState = this.sheetState;
                    propagateMinConstraints = propagateMinConstraints | composer.i(sheetState);
                    Object functionLambda = composer.L();
                    if (propagateMinConstraints || functionLambda == J0.l_2.a) {
                        functionLambda = new BranchFunction(onSelect, sheetState, this.pendingState, 17);
                        composer.g0(functionLambda);
                    }
                    m4.c_2 item = (m4.c_2) functionLambda;
                    composer.q(false);
                    ChatComposables.showUnreadCounter(this.title, item, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) p1;
                J0.p_2 composer2 = (J0.p_2) p2;
                int i = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 0x11) == 16 && composer2.C()) {
                    composer2.Q();
                } else {
                    J0.b0_2 pendingState = this.pendingState;
                    // Each pass that is not skipped creates a fresh variant-0 instance carrying
                    // this item's four values, so the window body reads exactly what the item
                    // holds.
                    ChatComposables.drawCardContainer(true, true, null, R0.f_2.b(275118658, new WindowOrItemContent(this.title, this.onSelect, this.sheetState, pendingState, 0), composer2), composer2, 3126, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
