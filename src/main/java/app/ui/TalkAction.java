package app.ui;

import im.amika.core.Store;

/**
 * Passes its stored talk to onTalk each time it is run and returns Z3.p_2.a. The kind tells the
 * callers' uses apart (a message's reply, forward and open); each runs the same way.
 */
public final class TalkAction implements m4.a_2 {
    public final m4.c_2 onTalk;
    public final Store.Talk talk;
    public final int kind;

    public TalkAction(m4.c_2 onTalk, Store.Talk talk) {
        this(onTalk, talk, 0);
    }

    public TalkAction(m4.c_2 onTalk, Store.Talk talk, int kind) {
        this.onTalk = onTalk;
        this.talk = talk;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        onTalk.invoke(talk);
        return Z3.p_2.a;
    }
}
