/*
 * Supplies the content of an AnimatedVisibility block: it reads the current text from textState
 * and shows an ActionCard with that text, a value callback and an action. Both callbacks are
 * cached in the composer between composer.W and composer.q(false) calls and reused on later
 * passes.
 */
package app.ui;

import app.sync.RecordingTask;
import app.sync.StateUpdateLambda;

import java.util.List;

public final class VisibilityContent implements m4.f_2 {
    public final J0.b0_2 textState;
    public final T0.s_2 stateList;
    public final List items;
    public final m4.a_2 primaryAction;
    public final m4.a_2 secondaryAction;
    public final m4.e_2 iExtractLabel;

    public VisibilityContent(
        final J0.b0_2 textState,
        final T0.s_2 stateList,
        final List items,
        final m4.a_2 primaryAction,
        final m4.a_2 secondaryAction,
        final m4.e_2 iExtractLabel
    ) {
        this.secondaryAction = secondaryAction;
        this.items = items;
        this.iExtractLabel = iExtractLabel;
        this.primaryAction = primaryAction;
        this.textState = textState;
        this.stateList = stateList;
    }

    @Override
    public Object d(final Object p1, final Object p2, final Object p3) {
        final f0.r_2 AnimatedVisibility;
        final J0.p_2 composer;
        AnimatedVisibility = (f0.r_2)p1;
        composer = (J0.p_2)p2;
        ((Number)p3).intValue();
        n4.j_2.f(AnimatedVisibility, "$this$AnimatedVisibility");
        final J0.b0_2 state;
        final String value;
        state = this.textState;
        value = (String)state.getValue();
        composer.W(2134199517);
        Object setter;
        setter = composer.L();
        final J0.V_2 empty;
        empty = J0.l_2.a;
        // The StateUpdateLambda is created only when composer.L() returns the J0.l_2.a marker,
        // then stored with g0; it is not rebuilt afterwards.
        if (setter == empty) {
            setter = new StateUpdateLambda(18, state);
            composer.g0(setter);
        }
        final m4.c_2 onValue;
        onValue = (m4.c_2)setter;
        composer.q(false);
        composer.W(2134200285);
        final boolean changed;
        // Uses | rather than ||, so all four checks run on every pass. textState and stateList are
        // not checked, so a change to only those keeps the stored RecordingTask.
        changed = composer.g(this.primaryAction) | composer.i(this.items)
            | composer.g(this.iExtractLabel) | composer.g(this.secondaryAction);
        Object action;
        action = composer.L();
        if (changed || action == empty) {
            action = new RecordingTask(
                (compose.MutableState) this.textState, (snapshots.ItemList) this.stateList, this.items,
                this.primaryAction, this.secondaryAction, this.iExtractLabel);
            composer.g0(action);
        }
        final m4.a_2 onAction;
        onAction = (m4.a_2)action;
        composer.q(false);
        // The card receives the text read at the start of this pass.
        ActionCards.ActionCard(48, composer, value, onAction, onValue);
        return Z3.p_2.a;
    }
}
