/*
 * Composable content lambda for a bottom sheet. It emits a layout node whose size is scaled by 1.0
 * and by 0.85 times the screen height in dp, then shows TalkScreens.TalkPicker with the session's
 * pinned talks. Three callbacks are handed to the picker, and each is kept in the composer and
 * reused across recompositions. A TalkCommentSubmitter is rebuilt when any of its captured inputs
 * changes. AppActions(session, 11) is rebuilt only when the session changes. The LiveDataSetter
 * wrapping onRefresh is built once.
 */
package app.sync;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.TalkScreens;
import im.amika.core.Store;

import java.util.List;

public final class BottomSheetContent implements m4.f_2 {
    public final ChatSync session;
    public final m4.a_2 onDismiss;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * talks and talk are only captured by TalkCommentSubmitter; the picker's list comes from
     * session.pinnedTalks() instead.
     */
    public final List talks;
    public final Store.Talk talk;
    public final Context context;
    /**
     * onSelect goes to TalkCommentSubmitter and onRefresh to LiveDataSetter; neither is passed to
     * TalkPicker directly.
     */
    public final J0.b0_2 onSelect;
    public final J0.b0_2 onRefresh;

    public BottomSheetContent(ChatSync session, m4.a_2 onDismiss, kotlinx.coroutines.CoroutineScope scope, List talks,
            Store.Talk talk, Context context, J0.b0_2 onSelect, J0.b0_2 onRefresh) {
        this.session = session;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.talks = talks;
        this.talk = talk;
        this.context = context;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object d(Object columnScope, Object composer, Object changed) {
        J0.p_2 $composer = (J0.p_2) composer;
        int $changed = ((Number) changed).intValue();
        // The body is skipped only when the masked flags equal 16 and C() returns true; any other
        // combination, for example masked flags of 17, runs the full body.
        if (($changed & 0x11) == 16 && $composer.C()) {
            $composer.Q();
        } else {
            // The sheet height follows the current Configuration, so a 800 dp tall screen gives
            // 800 × 0.85 = 680 dp.
            Configuration config = (Configuration) $composer.l(AndroidCompositionLocals_androidKt.a);
            V0.q_2 sheetModifier = m0.e_2.f(androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(V0.n_2.a, 1.0F), ((float) config.screenHeightDp)
                            * 0.85F));
            r1.F_2 columnPolicy = m0.q_2.e(V0.b_2.a, false);
            int frameFactory = $composer.P;
            J0.m0_2 contentReceiver = $composer.n();
            V0.q_2 sheetContentModifier = V0.a_2.d($composer, sheetModifier);
            t1.n_2 sheetNodeFactoryStub = t1.i_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(sheetNodeFactoryStub);
            } else {
                $composer.j0();
            }
            J0.d_2.Z($composer, columnPolicy, t1.i_2.e);
            J0.d_2.Z($composer, contentReceiver, t1.i_2.d);
            t1.h_2 sheetCoordinateSpaceProvider = t1.i_2.f;
            // frameFactory was read from $composer.P before the node was started, and it is
            // compared with the value returned by L() here.
            boolean compositionEquals = $composer.O || !n4.j_2.b(
                    $composer.L(), frameFactory);
            if (compositionEquals) {
                Q.J_2.s(frameFactory, $composer, frameFactory, sheetCoordinateSpaceProvider);
            }
            J0.d_2.Z($composer, sheetContentModifier, t1.i_2.c);
            ChatSync session = this.session;
            // Read on every pass that isn't skipped, so the picker always gets the session's
            // current pinned list.
            List sheetContentState = session.pinnedTalks();
            // Calls between W(-187902349) and q(false) must stay in the same order on every pass,
            // because each cached callback is read back in call order rather than by name.
            $composer.W(-187902349);
            m4.a_2 onDismissRef = this.onDismiss;
            // The change checks of the six inputs (onDismiss, scope, session, talks, talk,
            // context) are ORed together, so a change in any one forces a new
            // TalkCommentSubmitter.
            boolean onDismissChanged = $composer.g(onDismissRef);
            kotlinx.coroutines.CoroutineScope scopeRef = this.scope;
            onDismissChanged |= $composer.i(scopeRef);
            onDismissChanged |= $composer.i(session);
            List talksList = this.talks;
            onDismissChanged |= $composer.i(talksList);
            Store.Talk sheetTalkRef = this.talk;
            onDismissChanged |= $composer.i(sheetTalkRef);
            Context contextRef = this.context;
            onDismissChanged |= $composer.i(contextRef);
            Object onDismissCallback = $composer.L();
            J0.V_2 emptyRef = J0.l_2.a;
            // The callback is rebuilt when an input changed or when the stored value is emptyRef.
            // The new object is then passed to g0 and used for this pass.
            if (onDismissChanged || onDismissCallback == emptyRef) {
                TalkCommentSubmitter onDismissLambdaAlt = new TalkCommentSubmitter(onDismissRef, scopeRef, session, talksList,
                        sheetTalkRef, contextRef, this.onSelect);
                $composer.g0(onDismissLambdaAlt);
                onDismissCallback = onDismissLambdaAlt;
            }
            m4.e_2 onDismissLambda = (m4.e_2) onDismissCallback;
            // Only session decides whether the AppActions is rebuilt.
            boolean scopeChanged = Q.J_2.x($composer, false, -187904481, session);
            Object relatedContentCallback = $composer.L();
            if (scopeChanged || relatedContentCallback == emptyRef) {
                relatedContentCallback = new AppActions(session, 11);
                $composer.g0(relatedContentCallback);
            }
            m4.a_2 relatedContentLambda = (m4.a_2) relatedContentCallback;
            Object relatedContentLambdaAlt = A.r_2.c(-187889985, $composer, false);
            // No input is checked here. Once stored, the LiveDataSetter built from onRefresh is
            // reused every time.
            if (relatedContentLambdaAlt == emptyRef) {
                relatedContentLambdaAlt = new LiveDataSetter(12, this.onRefresh);
                $composer.g0(relatedContentLambdaAlt);
            }
            m4.a_2 relatedContentLambdaAlt2 = (m4.a_2) relatedContentLambdaAlt;
            $composer.q(false);
            TalkScreens.TalkPicker(sheetContentState, onDismissLambda, relatedContentLambda,
                    relatedContentLambdaAlt2, $composer, 3072);
            $composer.q(true);
        }
        // Returns Z3.p_2.a on both the skipped and the full path.
        return Z3.p_2.a;
    }
}
