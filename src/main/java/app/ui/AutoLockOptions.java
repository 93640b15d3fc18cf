/*
 * Composable lambda that draws one full-width clickable row for each auto-lock option, showing its
 * label and a mark on the option the controller currently holds. Each row's click action is an
 * ActionTask2 built from the controller, code 25 and the option. It is remembered in the composer
 * slot and rebuilt only when the controller or option changes. Each row node goes through a fixed
 * order: create or reuse the node, then set measure policy, locals, compound hash and modifier.
 * The label text comes from a string resource picked per enum case.
 */
package app.ui;

import im.amika.core.Passcode;

import app.sync.ActionTask2;
import app.sync.PasscodeController;

public final class AutoLockOptions implements m4.e_2 {
    public final PasscodeController viewModel;
    public final AppColors colors;

    public AutoLockOptions(PasscodeController viewModel, AppColors colors) {
        this.viewModel = viewModel;
        this.colors = colors;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int labelRes;
        J0.p_2 composer = (J0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of changed equal 2 and the composer allows skipping, nothing is
        // emitted and Q skips the group; otherwise every entry of AutoLock gets its row.
        if ((changed & 3) != 2 || !composer.C()) {
            for (Passcode.AutoLock option : (Iterable<Passcode.AutoLock>) Passcode.AutoLock.getEntries()) {
                V0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(V0.n_2.a, 1.0F);
                composer.W(-1152364411);
                PasscodeController vm = this.viewModel;
                // Bitwise OR rather than || makes both i and g run, so each input is recorded in
                // the composer even when the first already reports a change.
                boolean inputsChanged = composer.i(vm) | composer.g(option);
                Object cached = composer.L();
                // J0.l_2.a marks an empty slot: on first composition no lambda exists yet, so one
                // is created and stored with g0.
                if (inputsChanged || cached == J0.l_2.a) {
                    cached = new ActionTask2(vm, 25, option);
                    composer.g0(cached);
                }
                m4.a_2 onSelect = (m4.a_2) cached;
                composer.q(false);
                V0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.f(fillWidth,
                                false, null, onSelect, 7), 16, 14);
                V0.h_2 center = V0.b_2.l;
                m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.a, center, composer, 48);
                int hash = composer.P;
                J0.m0_2 localMap = composer.n();
                V0.q_2 composedModifier = V0.a_2.d(composer, rowModifier);
                t1.j_2.y0.getClass();
                t1.n_2 factory = t1.i_2.b;
                composer.a0();
                // composer.O is true while inserting new nodes, so the row node is built from the
                // factory; otherwise the existing node is reused via j0.
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, rowPolicy, t1.i_2.e);
                J0.d_2.Z(composer, localMap, t1.i_2.d);
                t1.h_2 setHashCode = t1.i_2.f;
                // The compound hash is rewritten only when inserting or when the stored value
                // differs from the current key.
                if (composer.O || !n4.j_2.b(composer.L(), hash)) {
                    Q.J_2.s(hash, composer, hash, setHashCode);
                }
                J0.d_2.Z(composer, composedModifier, t1.i_2.c);
                // Only four cases are mapped to labels; any other AutoLock entry reaches the
                // default branch and throws, so a new entry needs a label here.
                switch (option) {
                    case Immediately: labelRes = R.string.lock_immediately;
                    break;
                    case Minute: labelRes = R.string.one_minute;
                    break;
                    case FiveMinutes: labelRes = R.string.five_minutes;
                    break;
                    case Hour: labelRes = R.string.one_hour;
                    break;
                    default: throw new B4.B_2(0);
                }
                String label = N4.l_2.w(labelRes, composer);
                H1.r_2 family = Typography.tabularFamily;
                C1.L_2 textStyle = Typography.textStyle(16, H1.z_2.e);
                AppColors colors2 = this.colors;
                G0.P3_2.b(label, m0.V_2.a(), colors2.textPrimary, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle, composer, 0, 0,
                        65528);
                composer.W(-319569019);
                // Mark the currently selected option
                if (((Passcode.AutoLock) vm.autoLock.getValue()) == option) {
                    IconsKt.showInsetContent(1, 6, colors2.accent, composer);
                }
                // The first q(false) closes the group opened for the check mark, and q(true) then
                // closes the row node begun at a0, in that order.
                composer.q(false);
                composer.q(true);
            }
        } else {
            composer.Q();
        }
        return Z3.p_2.a;
    }
}
