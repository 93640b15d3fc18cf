/*
 * Action that clears TalkPanel's loading flag and then stores the planned item in the showContact
 * state, in that order, each time it runs.
 */
package app.ui;

import im.amika.core.Store;

public final class SetPlannedAction implements m4.a_2 {
    public final J0.b0_2 $showContact$delegate;
    public final Store.Planned planned;

    public SetPlannedAction(Store.Planned planned, J0.b0_2 showContact$delegate) {
        this.planned = planned;
        this.$showContact$delegate = showContact$delegate;
    }

    @Override
    public final Object b() {
        TalkPanel instance = TalkPanel.INSTANCE;
        TalkPanel.setLoading(false);
        this.$showContact$delegate.setValue(this.planned);
        return Z3.p_2.a;
    }
}
