package app.ui;

import im.amika.core.Store;

/**
 * Passes its stored talk to onTalk each time it is run and returns Z3.p_2.a.
 */
public final class TalkAction implements m4.a_2 {
    public final m4.c_2 onTalk;
    public final Store.Talk talk;

    public TalkAction(m4.c_2 onTalk, Store.Talk talk) {
        this.onTalk = onTalk;
        this.talk = talk;
    }

    /** Each kind (reply, forward, open, back) runs the same body: the talk goes to onTalk. */
    public TalkAction(m4.c_2 onTalk, Store.Talk talk, int kind) {
        this(onTalk, talk);
    }

    @Override
    public final Object b() {
        onTalk.invoke(talk);
        return Z3.p_2.a;
    }
}
