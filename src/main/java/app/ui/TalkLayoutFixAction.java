/*
 * Serves as a three-argument callback whose behavior is chosen by mode. Mode 0 measures one child
 * and shrinks its height while a search is active. Any other mode hides the chat dialog and
 * launches a coroutine that sends a location fix for a talk.
 */
package app.ui;

import app.sync.ChatSync;
import im.amika.core.GeoPoint;
import im.amika.core.Store;

/**
 * The meaning of first, second and state depends on mode: in mode 0 they are insets and an
 * EmojiBoardState, otherwise a ChatSync, a Store.Talk and a CoroutineScope.
 */
public final class TalkLayoutFixAction implements m4.f_2 {
    public final Object first;
    public final int mode;
    public final Object second;
    public final Object state;

    public TalkLayoutFixAction(Object state, Object first, Object second, int mode) {
        this.mode = mode;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object d(Object arg1, Object arg2, Object arg3) {
        int maxHeight;
        float searchProgress;
        switch (this.mode) {
            case 0:
                r1.E_2 progressState = (r1.E_2) arg2;
                O1.a_2 constraints = (O1.a_2) arg3;
                n4.j_2.f((r1.H_2) arg1, "$this$layout");
                n4.j_2.f(progressState, "measurable");
                int firstInset = ((m0.c_2) this.first).e().d;
                int secondInset = ((m0.c_2) this.second).e().d;
                // A positive keyboard height caps the board; otherwise the cap is the second inset
                // plus V(290).
                if (((EmojiBoardState) this.state).getKeyboardType().h() > 0) {
                    maxHeight = ((EmojiBoardState) this.state).getKeyboardType().h();
                } else {
                    maxHeight = secondInset + ((r1.H_2) arg1).V(290);
                }
                if (((EmojiBoardState) this.state).isSearching()) {
                    // The first inset's share of the cap, clamped to [0,1]; for example, an inset
                    // of 145 with a cap of 290 gives 0.5.
                    searchProgress = l1.c_2.m((float) firstInset / maxHeight, 0.0f, 1.0f);
                } else {
                    searchProgress = 0.0f;
                }
                r1.O_2 placeable = progressState.e(constraints.a);
                // A progress of 0.5 and a measured height of 400 give (1 - 0.5) * 400 = 200.0,
                // passed through p4.a_2.F.
                int visibleHeight = p4.a_2.F((1.0f - searchProgress) * placeable.b);
                // Negative heights are clamped to zero
                final int height = Math.max(0, visibleHeight);
                // The width stays the measured width; only the height shrinks.
                return ((r1.H_2) arg1).p0(placeable.a, height, a4.w_2.a, new LayoutPlacement(height, placeable));
            default:
                long timestamp = (Long) arg1;
                GeoPoint fix = (GeoPoint) arg2;
                boolean booleanValue = (Boolean) arg3;
                n4.j_2.f(fix, "fix");
                // The dialog is hidden first, so it closes without waiting for the send.
                ChatScreen.INSTANCE.setDialogVisible(false);
                // The timestamp, fix and flag are captured and run as a TalkSendJob inside the
                // scope stored in state.
                w4.x_2.r((kotlinx.coroutines.CoroutineScope) this.state, null, 0, (kotlin.jvm.functions.Function2) (s, c) -> new TalkSendJob(timestamp, (ChatSync) this.first, fix, (Store.Talk) this.second, booleanValue).run((kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
        }
    }
}
