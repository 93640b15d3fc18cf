/*
 * Draws a talk's header panel when g is called. An outer node built with columnPolicy over the
 * SizeKt.c-based modifier contains a padded row holding one G0.R1_2.e element. After the row comes
 * a second node whose only child is CommonComposables.talkDetails for the talk's uin. Each node
 * goes through the same steps: compute policy, locals and modifier, create or reuse the node
 * depending on composer.O, write those values, emit children, then close it with composer.q(true).
 * The row's callback is a StateUpdateAction over dialogState, built once and cached.
 */
package app.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import im.amika.core.Store;

public final class TalkHeaderContent implements m4.e_2 {
    public final J0.b0_2 $dialogState;
    public final AppColors $palette;
    public final Store.Talk $talk;

    public TalkHeaderContent(J0.b0_2 mutableState, AppColors appColors, Store.Talk talk) {
        this.$dialogState = mutableState;
        this.$palette = appColors;
        this.$talk = talk;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            V0.n_2 companion = V0.n_2.a;
            V0.q_2 fillModifier = m0.e_2.j(SizeKt.c);
            m0.f_2 verticalArrangement = m0.l_2.c;
            V0.g_2 horizontalAlignment = V0.b_2.n;
            m0.v_2 columnPolicy = m0.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int hash = composer.P;
            J0.m0_2 locals = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, fillModifier);
            t1.n_2 nodeFactory = t1.i_2.b;
            // The policy, locals and modifier are computed before composer.a0 and the node switch
            // because they are written into the node right after it is created or reused.
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            // The four t1.i_2 setters are held in locals once and reused for the row and the
            // second node, so all three nodes are filled in the same way.
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            J0.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            t1.h_2 setLocals = t1.i_2.d;
            J0.d_2.Z(composer, locals, setLocals);
            t1.h_2 setHash = t1.i_2.f;
            // The hash is written only for a new node or when n4.j_2.b finds composer.L() differs
            // from it.
            if (composer.O || !n4.j_2.b(composer.L(), hash)) {
                Q.J_2.s(hash, composer, hash, setHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, materialized, setModifier);

            // header row with the dismiss button
            V0.q_2 widthModifier = SizeKt.d(companion, 1.0F);
            float padding = 4;
            // The same value 4 is passed as both PaddingKt.m amounts.
            V0.q_2 rowModifier = PaddingKt.m(widthModifier, padding, padding);
            V0.h_2 centerVertically = V0.b_2.l;
            m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            J0.m0_2 rowLocals = composer.n();
            V0.q_2 rowMaterialized = V0.a_2.d(composer, rowModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            J0.d_2.Z(composer, rowLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), rowHash)) {
                Q.J_2.s(rowHash, composer, rowHash, setHash);
            }
            J0.d_2.Z(composer, rowMaterialized, setModifier);
            composer.W(60821641);
            // No input is compared before reuse, so the StateUpdateAction built on the first pass
            // stays in place, and a different dialogState on a later pass is not picked up.
            Object objL = composer.L();
            if (objL == J0.l_2.a) {
                objL = new StateUpdateAction(1, this.$dialogState);
                composer.g0(objL);
            }
            m4.a_2 function0 = (m4.a_2) objL;
            composer.q(false);
            // The element's content is IconContent(3, palette) wrapped by R0.f_2.b together with
            // the composer.
            G0.R1_2.e(function0, null, false, null, null, R0.f_2.b(1414969854, new IconContent(3, this.$palette), composer), composer, 196614, 30);
            // This closes the row, so the node that follows is the row's sibling inside the outer
            // node rather than its child.
            composer.q(true);

            // The content modifier starts from companion refined by l1.c_2.S with
            // l1.c_2.H(composer), then gets 16 from PaddingKt.n and 24 from PaddingKt.p.
            V0.q_2 contentModifier = PaddingKt.p(PaddingKt.n(l1.c_2.S(companion,
                    l1.c_2.H(composer)), 16, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7);
            m0.v_2 contentPolicy = m0.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int contentHash = composer.P;
            J0.m0_2 contentLocals = composer.n();
            V0.q_2 contentMaterialized = V0.a_2.d(composer, contentModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, contentPolicy, setMeasurePolicy);
            J0.d_2.Z(composer, contentLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), contentHash)) {
                Q.J_2.s(contentHash, composer, contentHash, setHash);
            }
            J0.d_2.Z(composer, contentMaterialized, setModifier);
            // Only the talk's uin reaches talkDetails, not the Store.Talk itself.
            CommonComposables.talkDetails(this.$talk.getUin(), composer, 0, 0);
            // These two calls close the second node and then the outer node, the reverse of the
            // order in which they were opened.
            composer.q(true);
            composer.q(true);
        }
        return Z3.p_2.a;
    }
}
