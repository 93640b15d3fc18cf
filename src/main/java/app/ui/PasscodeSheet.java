/*
 * Content of a modal bottom sheet: a padded column holding a title, a vouch list and a 24 spacer
 * at the end. The column node follows the usual order: create or reuse it, then set measure
 * policy, locals, hash and modifier. The config, list, state and both callbacks go to
 * showVouchList unchanged. The sheet's only own state is one remembered SwitchSupplier.
 */
package app.ui;

import im.amika.core.TreeBook;

import java.util.List;

import org.json.JSONObject;

import app.sync.SwitchSupplier;

public final class PasscodeSheet implements m4.f_2 {
    /**
     * Holds the List given as the constructor's third argument; the field named list holds the
     * TreeBook state instead.
     */
    public final List arena;
    public final JSONObject config;
    public final AppColors colors;
    public final TreeBook.State list;
    public final m4.c_2 onDismiss;
    public final m4.c_2 onAction;

    public PasscodeSheet(AppColors colors, JSONObject config, List list,
                         m4.c_2 onDismiss,
                         TreeBook.State vouchList,
                         m4.c_2 action) {
        this.colors = colors;
        this.config = config;
        this.arena = list;
        this.onDismiss = onDismiss;
        this.list = vouchList;
        this.onAction = action;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        m0.w_2 modalBottomSheetPlacement = (m0.w_2) scopeArg;
        J0.p_2 composer = (J0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        n4.j_2.f(modalBottomSheetPlacement, "$this$ModalBottomSheet");
        // Mask 17 keeps bits 0 and 4; the body is skipped only for value 16 when the composer
        // allows skipping.
        if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            V0.n_2 base = V0.n_2.a;
            V0.q_2 insetModifier = l1.c_2.S(base, l1.c_2.H(composer));
            V0.q_2 padded = androidx.compose.foundation.layout.a_2.l(insetModifier, 16);
            m0.v_2 columnMeasurePolicy = m0.u_2.a(m0.l_2.c, V0.b_2.n, composer, 0);
            int hash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 composedModifier = V0.a_2.d(composer, padded);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            // While inserting, the column node is built from the factory; otherwise the existing
            // node is reused.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, columnMeasurePolicy, t1.i_2.e);
            J0.d_2.Z(composer, localMap, t1.i_2.d);
            t1.h_2 setHashCode = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), hash)) {
                Q.J_2.s(hash, composer, hash, setHashCode);
            }
            J0.d_2.Z(composer, composedModifier, t1.i_2.c);
            String title = N4.l_2.w(R.string.trusted_vouchers, composer);
            H1.r_2 family = Typography.tabularFamily;
            C1.L_2 textStyle = Typography.textStyle(17, H1.z_2.g);
            AppColors appColors = this.colors;
            G0.P3_2.b(title, androidx.compose.foundation.layout.a_2.p(base, 0.0f, 0.0f, 0.0f, 12, 7),
                    appColors.textPrimary, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 48, 0, 65528);
            composer.W(1848997797);
            Object cached = composer.L();
            // Created only on first composition and stored; no inputs are checked, so the same
            // SwitchSupplier is reused on every later recomposition at this position.
            if (cached == J0.l_2.a) {
                cached = new SwitchSupplier(5);
                composer.g0(cached);
            }
            m4.a_2 simpleMenu = (m4.a_2) cached;
            composer.q(false);
            // Config, list, state and callbacks come straight from the constructor, so changing
            // the sheet's data means building a new PasscodeSheet.
            InviteScreensKt.showVouchList(
                    this.config,
                    this.arena,
                    true,
                    simpleMenu,
                    this.onDismiss, this.list,
                    this.onAction, composer,
                    3456
            );
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 24));
            // Closes the column node begun at a0, after the spacer, so all three children belong
            // to the column.
            composer.q(true);
        }
        return Z3.p_2.a;
    }
}
