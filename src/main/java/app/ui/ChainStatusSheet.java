/*
 * Fills the content of a modal sheet through d: a header with a title and a close action, then a
 * column with a warning, a URL field, and either a node card or a check button. nodeState decides
 * which body appears. With a node, expandedState picks a done message or a hint, and the button
 * calls onNodeAction with that node; without one, the button calls onRetry. loadingState switches
 * the button labels and disables the buttons, and errorState adds a message while expandedState is
 * false. These states are read inside d, so each pass shows their current values.
 */
package app.ui;

import im.amika.core.ChainProof;

// compiler-generated lambda class
public final class ChainStatusSheet implements m4.f_2 {
    public final AppColors palette;

    public final m4.a_2 onClose;

    public final m4.c_2 onNodeAction;

    public final m4.a_2 onRetry;

    public final J0.b0_2 urlState;

    public final J0.b0_2 nodeState;

    public final J0.b0_2 expandedState;

    public final J0.b0_2 loadingState;

    public final J0.b0_2 errorState;

    public ChainStatusSheet(
        final AppColors palette,
        final m4.a_2 onClose,
        final m4.c_2 onNodeAction,
        final m4.a_2 onRetry,
        final J0.b0_2 urlState,
        final J0.b0_2 nodeState,
        final J0.b0_2 expandedState,
        final J0.b0_2 loadingState,
        final J0.b0_2 errorState
    ) {
        this.palette = palette;
        this.onClose = onClose;
        this.onNodeAction = onNodeAction;
        this.onRetry = onRetry;
        this.urlState = urlState;
        this.nodeState = nodeState;
        this.expandedState = expandedState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object d(final Object p0, final Object p1, final Object p2) {
        m0.w_2 $this$ModalBottomSheet = (m0.w_2) p0;
        J0.p_2 $composer = (J0.p_2) p1;
        int $changed = ((Number) p2).intValue();
        n4.j_2.f($this$ModalBottomSheet, "$this$ModalBottomSheet");
        // When $changed & 17 equals 16 and $composer.C() is true, only $composer.Q() runs and
        // nothing is emitted.
        if ((($changed & 17) == 16) && $composer.C()) {
            $composer.Q();
        } else {
            V0.n_2 modifierCompanion = V0.n_2.a;
            V0.q_2 fillWidth = m0.e_2.i(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F));
            // gap (16) is used both as the header padding argument and as the spacing of the
            // content column below, so changing it moves both.
            float gap = 16;
            V0.q_2 headerModifier = androidx.compose.foundation.layout.a_2.p(fillWidth, gap, 2, 8, 0.0F, 8);
            V0.i_2 topStart = V0.b_2.a;
            // Header box: title in the centre, close action at the end
            r1.F_2 headerPolicy = m0.q_2.e(topStart, false);
            // Each layout node in this method follows the same sequence. It reads $composer.P,
            // $composer.n() and the materialized modifier, and calls a0(). It then calls
            // m(constructor) when $composer.O is true or j0() otherwise. Finally it applies the
            // policy, scope, key and modifier through J0.d_2.Z.
            int headerKey = $composer.P;
            J0.m0_2 headerScope = $composer.n();
            V0.q_2 headerMaterialized = V0.a_2.d($composer, headerModifier);
            t1.j_2.y0.getClass();
            // constructor and the t1.i_2 setters fetched here are reused by every nested node
            // below.
            t1.n_2 constructor = t1.i_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            J0.d_2.Z($composer, headerPolicy, setMeasurePolicy);
            t1.h_2 setScope = t1.i_2.d;
            J0.d_2.Z($composer, headerScope, setScope);
            t1.h_2 setKey = t1.i_2.f;
            // The key setter runs only when $composer.O is true or the value from $composer.L()
            // differs from headerKey, so an unchanged key is not written again.
            if ($composer.O || !n4.j_2.b($composer.L(), headerKey)) {
                Q.J_2.s(headerKey, $composer, headerKey, setKey);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z($composer, headerMaterialized, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            String title = N4.l_2.w(2131821463, $composer);
            H1.r_2 fontFamily = Typography.tabularFamily;
            H1.z_2 titleWeight = H1.z_2.g;
            // The title uses the tabular style at size 17 with weight H1.z_2.g; the URL label and
            // the done title reuse titleWeight.
            C1.L_2 titleStyle = Typography.tabularStyle(17, titleWeight);
            // colors.primary colours both the title and the close label.
            AppColors colors = palette;
            G0.P3_2.b(title, boxScope.a(modifierCompanion, V0.b_2.e), colors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    $composer, 0, 0, 65528);
            V0.q_2 closeModifier = boxScope.a(modifierCompanion, V0.b_2.f);
            r1.F_2 closePolicy = m0.q_2.e(topStart, false);
            int closeKey = $composer.P;
            J0.m0_2 closeScope = $composer.n();
            V0.q_2 closeMaterialized = V0.a_2.d($composer, closeModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            J0.d_2.Z($composer, closePolicy, setMeasurePolicy);
            J0.d_2.Z($composer, closeScope, setScope);
            if ($composer.O || !n4.j_2.b($composer.L(), closeKey)) {
                Q.J_2.s(closeKey, $composer, closeKey, setKey);
            }
            J0.d_2.Z($composer, closeMaterialized, setModifier);
            String closeLabel = N4.l_2.w(2131820960, $composer);
            c1.u_2 closeColor = new c1.u_2(colors.primary);
            $composer.W(1630481211);
            m4.a_2 close = onClose;
            // The close handler is remembered: DelegatingAction(close, 5) is rebuilt only when
            // $composer.g(close) reports a change or the slot still holds empty, and is otherwise
            // reused.
            boolean closeChanged = $composer.g(close);
            Object closeAction = $composer.L();
            // empty (J0.l_2.a) is the value that every remembered slot in this method is compared
            // with to detect an unfilled slot.
            J0.V_2 empty = J0.l_2.a;
            if (closeChanged || closeAction == empty) {
                closeAction = new DelegatingAction(close, 5);
                $composer.g0(closeAction);
            }
            m4.a_2 onCloseClick = (m4.a_2) closeAction;
            $composer.q(false);
            IconsKt.FeedbackTextRow(closeLabel, closeColor, onCloseClick, $composer, 0);
            // These two q(true) calls match the close box and header box openings, innermost
            // first, so the content column that follows sits beside the header rather than inside
            // it.
            $composer.q(true);
            $composer.q(true);
            V0.q_2 contentModifier = androidx.compose.foundation.layout.a_2.n(l1.c_2.S(modifierCompanion, l1.c_2.H($composer)), 20, 0.0F, 2);
            V0.g_2 centerHorizontally = V0.b_2.p;
            // In the content column, children are spaced by gap (16) and aligned with
            // centerHorizontally.
            m0.v_2 contentPolicy = m0.u_2.a(m0.l_2.h(gap), centerHorizontally, $composer, 54);
            int contentKey = $composer.P;
            J0.m0_2 contentScope = $composer.n();
            V0.q_2 contentMaterialized = V0.a_2.d($composer, contentModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            J0.d_2.Z($composer, contentPolicy, setMeasurePolicy);
            J0.d_2.Z($composer, contentScope, setScope);
            if ($composer.O || !n4.j_2.b($composer.L(), contentKey)) {
                Q.J_2.s(contentKey, $composer, contentKey, setKey);
            }
            J0.d_2.Z($composer, contentMaterialized, setModifier);
            float smallGap = 4;
            // A fixed spacer of smallGap (4) opens the column; smallGap is reused as the spacing
            // of the done row.
            m0.e_2.b($composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, smallGap));
            String warning = N4.l_2.w(2131821369, $composer);
            H1.z_2 bodyWeight = H1.z_2.e;
            C1.L_2 warningStyle = Typography.tabularStyle(14, bodyWeight);
            N1.i_2 warningAlign = new N1.i_2(3);
            // The warning text is drawn in colors.secondary at size 14; the texts below also use
            // N1.i_2(3) alignment.
            G0.P3_2.b(warning, null, colors.secondary, 0L, null, null, null, 0L, null, warningAlign, 0L, 0, false, 0, 0, null, warningStyle, $composer, 0, 0,
                    65018);
            V0.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            // The field column holds the URL label and the text field, spaced by 6 and aligned
            // with V0.b_2.n.
            m0.v_2 fieldPolicy = m0.u_2.a(m0.l_2.h(6), V0.b_2.n, $composer, 6);
            int fieldKey = $composer.P;
            J0.m0_2 fieldScope = $composer.n();
            V0.q_2 fieldMaterialized = V0.a_2.d($composer, fieldModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            J0.d_2.Z($composer, fieldPolicy, setMeasurePolicy);
            J0.d_2.Z($composer, fieldScope, setScope);
            if ($composer.O || !n4.j_2.b($composer.L(), fieldKey)) {
                Q.J_2.s(fieldKey, $composer, fieldKey, setKey);
            }
            J0.d_2.Z($composer, fieldMaterialized, setModifier);
            String urlLabel = N4.l_2.w(2131821464, $composer);
            C1.L_2 urlLabelStyle = Typography.tabularStyle(13, titleWeight);
            G0.P3_2.b(urlLabel, null, colors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, urlLabelStyle, $composer, 0, 0,
                    65530);
            J0.b0_2 url = this.urlState;
            String it = (String) url.getValue();
            $composer.W(1630504766);
            // The setter is built only while the slot holds J0.l_2.a. No change check follows, so
            // later passes reuse the first setter.
            Object urlSetter = $composer.L();
            if (urlSetter == empty) {
                urlSetter = new app.sync.StateUpdateLambda(22, url);
                $composer.g0(urlSetter);
            }
            m4.c_2 onUrlChange = (m4.c_2) urlSetter;
            $composer.q(false);
            IconsKt.outlinedTextField(it, "https://", null, false, false, onUrlChange, $composer, 196656, 28);
            $composer.q(true);
            // nodeState decides the body. A non-null NodeRecord shows its card, a message and an
            // action button; null shows only a check button tied to onRetry.
            ChainProof.NodeRecord node = (ChainProof.NodeRecord) this.nodeState.getValue();
            J0.S0_2 expanded = expandedState;
            J0.S0_2 loading = loadingState;
            if (node != null) {
                $composer.W(1646564456);
                // The card content is NodeCard(node, colors), wrapped by R0.f_2.b under key
                // 483088049 and passed to SectionHeader.
                IconsKt.SectionHeader(null, 0, R0.f_2.b(483088049, new NodeCard(node, colors), $composer), $composer, 384, 3);
                // When expandedState is true, a done title in colors.accent and a done text are
                // shown; when false, a single hint in colors.secondary is shown.
                if ((Boolean) expanded.getValue()) {
                    $composer.W(1647372068);
                    m0.v_2 doneRowPolicy = m0.u_2.a(m0.l_2.h(smallGap), centerHorizontally, $composer, 54);
                    int doneKey = $composer.P;
                    J0.m0_2 doneScope = $composer.n();
                    V0.q_2 doneMaterialized = V0.a_2.d($composer, modifierCompanion);
                    $composer.a0();
                    if ($composer.O) {
                        $composer.m(constructor);
                    } else {
                        $composer.j0();
                    }
                    J0.d_2.Z($composer, doneRowPolicy, setMeasurePolicy);
                    J0.d_2.Z($composer, doneScope, setScope);
                    if ($composer.O || !n4.j_2.b($composer.L(), doneKey)) {
                        Q.J_2.s(doneKey, $composer, doneKey, setKey);
                    }
                    J0.d_2.Z($composer, doneMaterialized, setModifier);
                    String doneTitle = N4.l_2.w(2131821370, $composer);
                    C1.L_2 doneTitleStyle = Typography.tabularStyle(15, titleWeight);
                    N1.i_2 doneTitleAlign = new N1.i_2(3);
                    G0.P3_2.b(doneTitle, null, colors.accent, 0L, null, null, null, 0L, null, doneTitleAlign, 0L, 0, false, 0, 0, null, doneTitleStyle, $composer, 0,
                            0, 65018);
                    String doneText = N4.l_2.w(2131821371, $composer);
                    C1.L_2 doneTextStyle = Typography.tabularStyle(13, bodyWeight);
                    N1.i_2 doneTextAlign = new N1.i_2(3);
                    G0.P3_2.b(doneText, null, colors.secondary, 0L, null, null, null, 0L, null, doneTextAlign, 0L, 0, false, 0, 0, null, doneTextStyle, $composer, 0,
                            0, 65018);
                    // q(true) matches the done row's node opening, and q(false) matches
                    // W(1647372068).
                    $composer.q(true);
                    $composer.q(false);
                } else {
                    $composer.W(1647983016);
                    String hint = N4.l_2.w(2131821372, $composer);
                    C1.L_2 hintStyle = Typography.tabularStyle(13, bodyWeight);
                    N1.i_2 hintAlign = new N1.i_2(3);
                    G0.P3_2.b(hint, null, colors.secondary, 0L, null, null, null, 0L, null, hintAlign, 0L, 0, false, 0, 0, null, hintStyle, $composer, 0,
                            0, 65018);
                    $composer.q(false);
                }
                // The label follows loadingState: resource 2131821486 while loading, 2131821364
                // otherwise, each read in its own keyed group through Q.J_2.z.
                String string3 = ((Boolean) loading.getValue()).booleanValue() ? Q.J_2.z($composer, -362473897, 2131821486, $composer, false)
                        : Q.J_2.z($composer, -362471747, 2131821364, $composer, false);
                // The node button is enabled only when it is neither loading nor expanded. For
                // example, loading false and expanded true gives false, while both false gives
                // true.
                boolean value19 = !(Boolean) loading.getValue() && !(Boolean) expanded.getValue();
                $composer.W(-362469337);
                m4.c_2 nodeAction = onNodeAction;
                // The non-short-circuit | runs both $composer.g(nodeAction) and $composer.i(node)
                // on every pass; the lambda is rebuilt when either reports a change or the slot is
                // empty.
                boolean actionChanged = $composer.g(nodeAction) | $composer.i(node);
                Object rememberedValue = $composer.L();
                if (actionChanged || rememberedValue == empty) {
                    // The lambda passes the node captured when it was built, and the node key
                    // above keeps that node current.
                    rememberedValue = (m4.a_2) () -> nodeAction.invoke(node);
                    $composer.g0(rememberedValue);
                }
                m4.a_2 childLambda = (m4.a_2) rememberedValue;
                $composer.q(false);
                IconsKt.tapButton(0, 0, 10, $composer, null, string3, childLambda, value19);
                $composer.q(false);
            } else {
                $composer.W(1648433694);
                String string = ((Boolean) loading.getValue()).booleanValue() ? Q.J_2.z($composer, -362465858, 2131821366, $composer, false)
                        : Q.J_2.z($composer, -362463493, 2131821365, $composer, false);
                // The check button is enabled only when not loading and v4.l_2.f0 returns false
                // for urlState's value. onRetry is already an m4.a_2, so it is passed without a
                // remembered wrapper.
                boolean canCheck = !(Boolean) loading.getValue() && !v4.l_2.f0((String) url.getValue());
                IconsKt.tapButton(0, 0, 10, $composer, null, string, this.onRetry, canCheck);
                $composer.q(false);
            }
            $composer.W(-362458565);
            // W(-362458565) is opened even when no error is shown and is closed by q(false) below,
            // so the group is present on every pass. The error text appears only while
            // expandedState is false and errorState is non-null.
            if (!(Boolean) expanded.getValue()) {
                String str = (String) errorState.getValue();
                if (str != null) {
                    C1.L_2 errorStyle = Typography.tabularStyle(13, bodyWeight);
                    N1.i_2 errorAlign = new N1.i_2(3);
                    G0.P3_2.b(str, null, colors.accent, 0L, null, null, null, 0L, null, errorAlign, 0L, 0, false, 0, 0, null, errorStyle,
                            $composer, 0, 0, 65018);
                }
            }
            $composer.q(false);
            // A trailing spacer of 12 ends the column content, and q(true) then matches the
            // content column's opening.
            m0.e_2.b($composer, androidx.compose.foundation.layout.c_2.f(m0.e_2.h(modifierCompanion), 12));
            $composer.q(true);
        }
        return Z3.p_2.a;
    }
}
