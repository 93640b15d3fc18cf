/*
 * Selects a talk: stores $talk in talkState and clears selectedState to null.
 */
package app.ui;

import im.amika.core.Store;

public final class TalkSelectAction2 implements m4.a_2 {
    public final int kind;
    public final Store.Talk $talk;
    public final J0.b0_2 selectedState;
    public final J0.b0_2 talkState;

    public TalkSelectAction2(Store.Talk talk, J0.b0_2 talkState, J0.b0_2 selectedState, int kind) {
        this.kind = kind;
        this.$talk = talk;
        this.talkState = talkState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object b() {
        // Both branches are the same, so every kind sets the talk first and then clears the
        // selection.
        switch (this.kind) {
            case 0:
                this.talkState.setValue(this.$talk);
                this.selectedState.setValue(null);
                return Z3.p_2.a;
            default:
                this.talkState.setValue(this.$talk);
                this.selectedState.setValue(null);
                return Z3.p_2.a;
        }
    }
}
