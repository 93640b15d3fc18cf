/*
 * When invoked, runs onConfirm first and only then stores the talk into selectedTalk, so onConfirm
 * still sees the earlier selection in that state.
 */
package app.ui;

import im.amika.core.Store;

public final class TalkSelectAction implements m4.a_2 {
    public final m4.a_2 onConfirm;
    public final Store.Talk talk;
    public final J0.b0_2 selectedTalk;

    public TalkSelectAction(m4.a_2 onConfirm, Store.Talk talk, J0.b0_2 selectedTalk) {
        this.onConfirm = onConfirm;
        this.talk = talk;
        this.selectedTalk = selectedTalk;
    }

    @Override
    public final Object b() {
        onConfirm.b();
        selectedTalk.setValue(talk);
        return Z3.p_2.a;
    }
}
