/*
 * Draws a sheet layout from d. It begins with a full-width header holding a title and a cancel
 * text button. Below that comes a centered column with a loading indicator, two amount texts, a
 * card of rows, a hint and a confirm button. The header, its close box and the column are each
 * opened with the same node sequence on the composer and closed with q(true) in reverse order. The
 * config JSON feeds both the card rows and the choice of hint, while pendingCount appears only in
 * the hint.
 */
package app.ui;

import org.json.JSONObject;

/** Content of the bottom sheet shown when the pending limit is reached. */
public final class PendingLimitSheet implements m4.f_2 {
    public final AppColors colors;
    public final m4.a_2 onCancel;
    public final JSONObject config;
    /**
     * pendingCount reaches only the hint text, and amount reaches only the RenderLambda card.
     */
    public final long pendingCount;
    public final m4.a_2 onConfirm;
    public final long amount;

    public PendingLimitSheet(AppColors colors, m4.a_2 onCancel, JSONObject config, long pendingCount,
            m4.a_2 onConfirm, long amount) {
        this.colors = colors;
        this.onCancel = onCancel;
        this.config = config;
        this.pendingCount = pendingCount;
        this.onConfirm = onConfirm;
        this.amount = amount;
    }

    @Override
    public final Object d(Object scope, Object composerObj, Object changedObj) {
        J0.p_2 composer = (J0.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Drawing is skipped only when bits 0x11 of changed equal exactly 16 and C() is true; 16
        // or 48 can skip, while 17 or 0 always draws.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            V0.n_2 modifier = V0.n_2.a;
            V0.q_2 fillWidth = m0.e_2.i(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F));
            // The same 16 is passed to the header padding and used as the column's item spacing,
            // so changing it moves both.
            float spacing = 16;
            V0.q_2 headerModifier = androidx.compose.foundation.layout.a_2.p(fillWidth, spacing, 2, 8, 0.0F, 8);
            V0.i_2 topStart = V0.b_2.a;
            r1.F_2 headerPolicy = m0.q_2.e(topStart, false);
            // Each of the three layouts reads P, n() and the materialized modifier before a0(). It
            // then calls m(constructor) when O is true and j0() otherwise, and afterwards sets the
            // policy, locals, hash and modifier in that order.
            int headerHash = composer.P;
            J0.m0_2 headerLocals = composer.n();
            V0.q_2 headerMaterialized = V0.a_2.d(composer, headerModifier);
            t1.n_2 constructor = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            J0.d_2.Z(composer, headerPolicy, setMeasurePolicy);
            t1.h_2 setLocals = t1.i_2.d;
            J0.d_2.Z(composer, headerLocals, setLocals);
            t1.h_2 setHash = t1.i_2.f;
            // The hash setter runs only when O is true or L no longer equals the hash read before
            // a0().
            if (composer.O || !n4.j_2.b(composer.L(), headerHash)) {
                Q.J_2.s(headerHash, composer, headerHash, setHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, headerMaterialized, setModifier);
            androidx.compose.foundation.layout.b_2 box = androidx.compose.foundation.layout.b_2.a;
            String title = N4.l_2.w(2131821425, composer);
            H1.r_2 fontFamily = Typography.tabularFamily;
            H1.z_2 semiBold = H1.z_2.g;
            C1.L_2 titleStyle = Typography.textStyle(17, semiBold);
            AppColors colors = this.colors;
            // The title and the close box both sit in the header box, placed by V0.b_2.e and
            // V0.b_2.f respectively.
            G0.P3_2.b(title, box.a(modifier, V0.b_2.e), colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
            V0.q_2 closeModifier = box.a(modifier, V0.b_2.f);
            r1.F_2 closePolicy = m0.q_2.e(topStart, false);
            int closeHash = composer.P;
            J0.m0_2 closeLocals = composer.n();
            V0.q_2 closeMaterialized = V0.a_2.d(composer, closeModifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, closePolicy, setMeasurePolicy);
            J0.d_2.Z(composer, closeLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), closeHash)) {
                Q.J_2.s(closeHash, composer, closeHash, setHash);
            }
            J0.d_2.Z(composer, closeMaterialized, setModifier);
            String cancelText = N4.l_2.w(2131820960, composer);
            c1.u_2 cancelColor = new c1.u_2(colors.textPrimary);
            composer.W(1611072300);
            m4.a_2 onCancel = this.onCancel;
            boolean cancelChanged = composer.g(onCancel);
            Object cancelValue = composer.L();
            // The DelegatingAction of kind 6 around onCancel is rebuilt only when g returns true
            // for onCancel or L returns J0.l_2.a.
            if (cancelChanged || cancelValue == J0.l_2.a) {
                cancelValue = new DelegatingAction(onCancel, 6);
                composer.g0(cancelValue);
            }
            m4.a_2 cancelAction = (m4.a_2) cancelValue;
            composer.q(false);
            IconsKt.textButton(cancelText, cancelColor, cancelAction, composer, 0);
            // The two q(true) calls close the close box and then the header box, so the column
            // below is a sibling of the header rather than a child.
            composer.q(true);
            composer.q(true);
            V0.q_2 bodyModifier = androidx.compose.foundation.layout.a_2.n(l1.c_2.S(modifier, l1.c_2.H(composer)), 20,
                    0.0F, 2);
            V0.g_2 centerHorizontally = V0.b_2.p;
            // The column centers its children horizontally and spaces them by 16; its modifier
            // adds l1.c_2.H padding to the base modifier and then 20.
            m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.h(spacing), centerHorizontally, composer, 54);
            int bodyHash = composer.P;
            J0.m0_2 bodyLocals = composer.n();
            V0.q_2 bodyMaterialized = V0.a_2.d(composer, bodyModifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            J0.d_2.Z(composer, bodyLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), bodyHash)) {
                Q.J_2.s(bodyHash, composer, bodyHash, setHash);
            }
            J0.d_2.Z(composer, bodyMaterialized, setModifier);
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4));
            IconsKt.loadingIndicator(androidx.compose.foundation.layout.c_2.m(modifier, 56), 0.0F, false, composer, 6, 6);
            String amountProgress = N4.l_2.w(2131821430, composer);
            C1.L_2 amountProgressStyle = Typography.textStyle(20, semiBold);
            N1.i_2 progressAlign = new N1.i_2(3);
            // Both amount texts use N1.i_2(3) alignment and mask 65018; the first is size 20
            // semi-bold in textPrimary and the second size 14 normal in textSecondary.
            G0.P3_2.b(amountProgress, null, colors.textPrimary, 0L, null, null, null, 0L, null, progressAlign, 0L, 0,
                    false, 0, 0, null, amountProgressStyle, composer, 0, 0, 65018);
            String amountSpent = N4.l_2.w(2131821424, composer);
            H1.z_2 normal = H1.z_2.e;
            C1.L_2 amountStyle = Typography.textStyle(14, normal);
            N1.i_2 spentAlign = new N1.i_2(3);
            G0.P3_2.b(amountSpent, null, colors.textSecondary, 0L, null, null, null, 0L, null, spentAlign, 0L, 0,
                    false, 0, 0, null, amountStyle, composer, 0, 0, 65018);
            JSONObject config = this.config;
            // RenderLambda's rows get this sheet's amount and the same config that decides the hint text
            // below.
            ComposeWidgets.card(R0.f_2.b(-243189057, new RenderLambda(this.amount, config), composer), composer, 384);
            // optBoolean returns false when "door" is missing, so a config without that key gets
            // the two-number hint.
            boolean door = config.optBoolean("door");
            long pendingCount = this.pendingCount;
            String hint;
            if (door) {
                // Each branch opens its own W key and closes it with q(false) once the hint string
                // is built.
                composer.W(1620867778);
                // With door set, the only format argument is pendingCount grouped by
                // formatGrouped.
                hint = N4.l_2.x(2131821426, new Object[]{InviteScreensKt.formatGrouped(pendingCount)}, composer);
                composer.q(false);
            } else {
                composer.W(1620870712);
                // Without door the hint gets two plain strings, and optLong gives 0 when
                // pending_limit is missing; pendingCount 7 with a limit of 10 yields "7" and "10",
                // and with no limit yields "7" and "0".
                hint = N4.l_2.x(2131821427,
                        new Object[]{String.valueOf(pendingCount), String.valueOf(config.optLong("pending_limit"))},
                        composer);
                composer.q(false);
            }
            C1.L_2 amountHintStyle = Typography.textStyle(12, normal);
            N1.i_2 hintAlign = new N1.i_2(3);
            G0.P3_2.b(hint, null, colors.textHint, 0L, null, null, null, 0L, null, hintAlign, 0L, 0, false, 0, 0,
                    null, amountHintStyle, composer, 0, 0, 65018);
            // The confirm button takes onConfirm directly, without the cached wrapper that
            // onCancel gets.
            IconsKt.primaryButton(0, 0, 14, composer, null, N4.l_2.w(2131821423, composer), this.onConfirm, false);
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(m0.e_2.h(modifier), 12));
            // This last q(true) closes the column opened for the body.
            composer.q(true);
        }
        return Z3.p_2.a;
    }
}
