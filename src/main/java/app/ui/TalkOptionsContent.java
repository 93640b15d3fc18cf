/*
 * Builds the contents of a talk's options dialog inside a lazy list item. It lays out a full-width
 * row with call and video-call buttons, shown only when allowed, and a button that runs
 * $onDismiss. This is followed by a box holding another full-width button, then
 * $this_TalkComponents drawn with BarStyle.Tile. The W and q calls on the composer come in matched
 * pairs around each conditional part, and must stay paired when rows are added or removed.
 */
package app.ui;

import im.amika.core.Store;

public final class TalkOptionsContent implements m4.f_2 {
    public final boolean $inCall;
    public final Store.Talk $talk;
    public final m4.c_2 $onSelected;
    public final m4.a_2 $onDismiss;
    public final AppColors $screen;
    public final R0.a_2 $this_TalkComponents;
    public final J0.b0_2 $this_TalkOptionsDialog;

    public TalkOptionsContent(boolean inCall, Store.Talk talk, m4.c_2 onSelected, m4.a_2 onDismiss, AppColors appColors, R0.a_2 components, J0.b0_2 mutableState) {
        this.$inCall = inCall;
        this.$talk = talk;
        this.$onSelected = onSelected;
        this.$onDismiss = onDismiss;
        this.$screen = appColors;
        this.$this_TalkComponents = components;
        this.$this_TalkOptionsDialog = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
        J0.p_2 composer = (J0.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        n4.j_2.f(itemScope, "$this$item");
        // Content is skipped through Q only when (changed & 17) == 16 and composer.C() is true.
        // For example, changed 16 or 18 can skip, while 0 or 17 always composes.
        if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            V0.n_2 modifierCompanion = V0.n_2.a;
            // The row modifier is built from the companion with a fraction of 1.0 and a value of
            // 16.
            V0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 16, 0.0f, 2);
            m0.U_2 measurePolicy = m0.T_2.a(m0.l_2.h(8), V0.b_2.k, composer, 6);
            int compositeHash = composer.P;
            J0.m0_2 locals = composer.n();
            V0.q_2 materializedModifier = V0.a_2.d(composer, rowModifier);
            t1.j_2.y0.getClass();
            t1.n_2 nodeFactory = t1.i_2.b;
            composer.a0();
            // When composer.O is true, a node is made with nodeFactory; otherwise j0 is called.
            // The box below repeats this with the same factory.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            J0.d_2.Z(composer, measurePolicy, setMeasurePolicy);
            t1.h_2 setLocals = t1.i_2.d;
            J0.d_2.Z(composer, locals, setLocals);
            t1.h_2 setCompositeHash = t1.i_2.f;
            // The composite hash is set only when O is true or the value read by L differs from
            // it.
            if (composer.O || !n4.j_2.b(composer.L(), compositeHash)) {
                Q.J_2.s(compositeHash, composer, compositeHash, setCompositeHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, materializedModifier, setModifier);
            composer.W(-1468027511);
            J0.V_2 empty = J0.l_2.a;
            Store.Talk talk = this.$talk;
            AppColors appColors = this.$screen;
            boolean inCall = this.$inCall;
            m4.c_2 onSelected = this.$onSelected;
            // The call button appears only outside a call and when the talk accepts calls; the
            // video button below follows the same rule with getAcceptsVideoCalls.
            if (!inCall && talk.getAcceptsCalls()) {
                String callLabel = N4.l_2.w(2131821113, composer);
                R0.a_2 callIcon = R0.f_2.b(-2111707187, new ScreenContent3(4, appColors), composer);
                V0.q_2 callModifier = m0.V_2.a();
                composer.W(-1468021918);
                boolean callbackChanged = composer.g(onSelected);
                // The action is kept in the composer. A new OptionCallback is made only when
                // onSelected changed or the slot still holds the J0.l_2.a marker, so
                // recompositions with the same onSelected reuse the stored one.
                Object callAction = composer.L();
                if (callbackChanged || callAction == empty) {
                    callAction = new OptionCallback(2, onSelected);
                    composer.g0(callAction);
                }
                m4.a_2 onCall = (m4.a_2) callAction;
                composer.q(false);
                BoxBase.OptionButton(callLabel, callIcon, callModifier, onCall, composer, 48);
            }
            composer.q(false);
            composer.W(-1468020053);
            if (!inCall && talk.getAcceptsVideoCalls()) {
                String videoLabel = N4.l_2.w(2131821116, composer);
                R0.a_2 videoIcon = R0.f_2.b(528796022, new ScreenContent3(5, appColors), composer);
                V0.q_2 videoModifier = m0.V_2.a();
                composer.W(-1468014367);
                boolean callbackChanged2 = composer.g(onSelected);
                Object videoAction = composer.L();
                if (callbackChanged2 || videoAction == empty) {
                    videoAction = new OptionCallback(3, onSelected);
                    composer.g0(videoAction);
                }
                m4.a_2 onVideoCall = (m4.a_2) videoAction;
                composer.q(false);
                BoxBase.OptionButton(videoLabel, videoIcon, videoModifier, onVideoCall, composer, 48);
            }
            composer.q(false);
            // This button is always shown and gets $onDismiss directly, with no stored wrapper.
            BoxBase.OptionButton(N4.l_2.w(2131821115, composer), R0.f_2.b(1755613576, new ScreenContent3(6, appColors), composer), m0.V_2.a(), this.$onDismiss, composer, 48);
            V0.q_2 boxModifier = m0.V_2.a();
            r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.a, false);
            int boxHash = composer.P;
            J0.m0_2 boxLocals = composer.n();
            V0.q_2 boxMaterialized = V0.a_2.d(composer, boxModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            J0.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), boxHash)) {
                Q.J_2.s(boxHash, composer, boxHash, setCompositeHash);
            }
            J0.d_2.Z(composer, boxMaterialized, setModifier);
            String laterLabel = N4.l_2.w(2131821114, composer);
            R0.a_2 laterIcon = R0.f_2.b(-2144333502, new ScreenContent3(7, appColors), composer);
            V0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            composer.W(-1552538008);
            Object laterAction = composer.L();
            // Unlike the call actions, this action depends on no changing input. It is created
            // once, when the slot holds the marker, and reused afterwards.
            if (laterAction == empty) {
                laterAction = new ResetStateAction(3, this.$this_TalkOptionsDialog);
                composer.g0(laterAction);
            }
            m4.a_2 onLater = (m4.a_2) laterAction;
            composer.q(false);
            BoxBase.OptionButton(laterLabel, laterIcon, fullWidth, onLater, composer, 3504);
            BarStyle style = BarStyle.Tile;
            Integer flags = 54;
            // $this_TalkComponents is invoked inside the box, after its button.
            this.$this_TalkComponents.d(style, composer, flags);
            // These two q(true) calls follow the two a0 calls above, the row's first and then the
            // box's.
            composer.q(true);
            composer.q(true);
        }
        return Z3.p_2.a;
    }
}
