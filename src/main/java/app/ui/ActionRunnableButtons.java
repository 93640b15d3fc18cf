/*
 * Renders three action rows in a fixed order, each with a label read from a resource id, an icon
 * built from ScreenContent3 kinds 17, 18 and 19 with the shared colors, and a click handler. The
 * first and third handlers are ResetAction2 instances over the same scope, planState, sync and
 * plan, and differ only in their last argument, 0 or 1. The second handler is an ActionRunnable
 * over plan, planState and otherState. Each handler is kept in a slot and rebuilt only when one of
 * the g or i checks on its inputs returns true.
 */
package app.ui;

import app.sync.ActionRunnable;
import app.sync.ChatSync;
import im.amika.core.Store;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the six values captured for the three rows; every field is final, so invoke only reads
 * them.
 */
public final class ActionRunnableButtons implements Function2 {
    public final J0.b0_2 planState;
    public final CoroutineScope scope;
    public final ChatSync sync;
    public final Store.Planned plan;
    public final J0.b0_2 otherState;
    public final AppColors colors;

    public ActionRunnableButtons(J0.b0_2 planState, CoroutineScope scope, ChatSync sync, Store.Planned plan, J0.b0_2 otherState, AppColors colors) {
        this.planState = planState;
        this.scope = scope;
        this.sync = sync;
        this.plan = plan;
        this.otherState = otherState;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        J0.p_2 composerVar = (J0.p_2) composer;
        // Rows are emitted unless the two low bits of changed equal 2 and composerVar.C() returns
        // true; in that case only Q() is called.
        if ((((Number) changed).intValue() & 3) != 2 || !composerVar.C()) {
            String label = N4.l_2.w(2131820937, composerVar);
            AppColors colors = this.colors;
            R0.a_2 icon = R0.f_2.b(-1214531587, new ScreenContent3(17, colors), composerVar);
            composerVar.W(-1930730856);
            J0.b0_2 planState = this.planState;
            // The non-short-circuit | runs g or i on all four inputs each time, where || would
            // stop calling them after the first true.
            boolean changed1 = composerVar.g(planState) | composerVar.i(scope) | composerVar.i(sync) | composerVar.i(plan);
            Object nextSlot = composerVar.L();
            J0.V_2 empty = J0.l_2.a;
            // A new ResetAction2 is built and stored through g0 when any input check is true or
            // the slot read by L() is the J0.l_2.a marker; otherwise the stored handler is reused.
            if (changed1 || nextSlot == empty) {
                nextSlot = new ResetAction2(scope, planState, sync, plan, 0);
                composerVar.g0(nextSlot);
            }
            Function0 onFirst = (Function0) nextSlot;
            composerVar.q(false);
            ComposeWidgets.actionRow(label, icon, false, onFirst, composerVar, 48, 4);
            String label2 = N4.l_2.w(2131820936, composerVar);
            R0.a_2 icon2 = R0.f_2.b(-276184602, new ScreenContent3(18, colors), composerVar);
            composerVar.W(-1930723784);
            // The second handler depends on otherState in place of scope and sync, so only
            // planState, otherState and plan are checked here.
            boolean changed2 = composerVar.g(planState) | composerVar.g(otherState) | composerVar.i(plan);
            Object nextSlot2 = composerVar.L();
            if (changed2 || nextSlot2 == empty) {
                nextSlot2 = new ActionRunnable(plan, planState, otherState, 10);
                composerVar.g0(nextSlot2);
            }
            Function0 onSecond = (Function0) nextSlot2;
            composerVar.q(false);
            ComposeWidgets.actionRow(label2, icon2, false, onSecond, composerVar, 48, 4);
            String label3 = N4.l_2.w(2131820932, composerVar);
            R0.a_2 icon3 = R0.f_2.b(-40014779, new ScreenContent3(19, colors), composerVar);
            composerVar.W(-1930717259);
            boolean changed3 = composerVar.g(planState) | composerVar.i(scope) | composerVar.i(sync) | composerVar.i(plan);
            Object nextSlot3 = composerVar.L();
            if (changed3 || nextSlot3 == empty) {
                nextSlot3 = new ResetAction2(scope, planState, sync, plan, 1);
                composerVar.g0(nextSlot3);
            }
            Function0 onThird = (Function0) nextSlot3;
            composerVar.q(false);
            // Unlike the first two rows, the last one passes true as its third argument and 432, 0
            // as its trailing ints.
            ComposeWidgets.actionRow(label3, icon3, true, onThird, composerVar, 432, 0);
        } else {
            composerVar.Q();
        }
        return Unit.INSTANCE;
    }
}
