/*
 * Click action for a talk. Kind 0 passes the talk's formatted UIN text to the callback and then
 * sets state to true; any other kind first clears state to null and then passes the talk object
 * itself.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import im.amika.core.Store;
import kotlin.Unit;
import runtime.MutableState;

public final class TalkClickAction implements m4.a_2 {
    public final Function1 callback;
    public final Store.Talk talk;
    public final MutableState state;
    public final int kind;

    public TalkClickAction(Function1 callback, Store.Talk talk, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.talk = talk;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            default: {
                this.state.setValue(null);
                this.callback.invoke(this.talk);
                break;
            }
            case 0: {
                // The UIN goes through TalkNameKt.uinText before the callback sees it.
                String uin = TalkNameKt.uinText(this.talk.getUin());
                this.callback.invoke(uin);
                this.state.setValue(Boolean.TRUE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
