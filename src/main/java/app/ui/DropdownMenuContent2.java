/*
 * Content lambda for a dropdown menu that always emits one item and emits a second only when
 * showExtra is set. Each item pairs a ScreenContent3 text lambda with a click action kept in a
 * composer slot. The action is read with L() and, when it must be replaced, rebuilt and written
 * back with g0. Both actions share the expanded state; the second also receives extraState.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownMenuContent2
implements Function3 {
    public final Function1 onSelect;
    public final app.sync.Voucher voucher;
    public final boolean showExtra;
    public final AppColors colors;
    public final J0.b0_2 expanded;
    public final J0.b0_2 extraState;

    public DropdownMenuContent2(Function1 onSelect, app.sync.Voucher voucher, boolean showExtra, AppColors colors, J0.b0_2 expanded, J0.b0_2 extraState) {
        this.onSelect = onSelect;
        this.voucher = voucher;
        this.showExtra = showExtra;
        this.colors = colors;
        this.expanded = expanded;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        m0.w_2 scope = (m0.w_2)scopeValue;
        J0.p_2 composer = (J0.p_2)composerValue;
        int changed = ((Number)changedValue).intValue();
        Intrinsics.checkNotNullParameter((Object)scope, "$this$DropdownMenu");
        // Bits 0x11 of changed must equal exactly 16 and composer.C() must be true for
        // composer.Q() to replace the whole item list. For example, changed 17 fails the test and
        // the items are emitted.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = this.colors;
            R0.a_2 firstText = R0.f_2.b(2050417095, new ScreenContent3(21, colors), composer);
            composer.W(-490587503);
            Function1 onSelect = this.onSelect;
            boolean selectChanged = composer.g(onSelect);
            app.sync.Voucher voucher = this.voucher;
            // The non-short-circuit | keeps both composer.g calls running on every pass. The first
            // action is rebuilt when either check is true or the slot still holds the empty marker
            // J0.l_2.a.
            boolean invalid = selectChanged | composer.g(voucher);
            Object firstAction = composer.L();
            J0.V_2 empty = J0.l_2.a;
            J0.b0_2 expanded = this.expanded;
            if (invalid || firstAction == empty) {
                // The new action captures a method reference to onSelect, the voucher and the
                // shared expanded state.
                firstAction = new ResetFlagAction(onSelect::invoke, voucher, expanded, 1);
                composer.g0(firstAction);
            }
            Function0 onFirst = (Function0)firstAction;
            composer.q(false);
            G0.u_2.b(firstText, onFirst, null, null, null, false, null, null, null, composer, 6, 508);
            if (this.showExtra) {
                R0.a_2 secondText = R0.f_2.b(1265674124, new ScreenContent3(22, colors), composer);
                composer.W(-490579797);
                Object secondAction = composer.L();
                // This action depends on nothing that changes between passes, so it is built only
                // while the slot holds the empty marker.
                if (secondAction == empty) {
                    secondAction = new StateResetAction2(expanded, this.extraState, 0);
                    composer.g0(secondAction);
                }
                Function0 onSecond = (Function0)secondAction;
                composer.q(false);
                G0.u_2.b(secondText, onSecond, null, null, null, false, null, null, null, composer, 54, 508);
            }
        }
        return Unit.INSTANCE;
    }
}
