package app.ui;

import im.amika.core.Store;

/**
 * Confirms clearing a talk's history: the dialog is closed, then the talk is cleared for this
 * device only (kinds 0 and 1) or for the other side too (kind 2).
 */
public final class Ic implements m4.a_2 {
    public final Store.Talk talk;
    public final m4.e_2 onClear;
    public final J0.b0_2 clearTalk;
    public final int kind;

    public Ic(Store.Talk talk, m4.e_2 onClear, J0.b0_2 clearTalk, int kind) {
        this.talk = talk;
        this.onClear = onClear;
        this.clearTalk = clearTalk;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.clearTalk.setValue(null);
        this.onClear.g(this.talk, Boolean.valueOf(this.kind == 2));
        return Z3.p_2.a;
    }
}
