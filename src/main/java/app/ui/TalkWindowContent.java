/*
 * Draws one chat list entry: the message at index in items, with the status that statusOf returns
 * for the talk's uin, followed by a divider unless this is the last talk. The click and long-click
 * handlers are read back with L(). Each is rebuilt and passed to g0 only when its g/i checks
 * report true or L() returned J0.l_2.a.
 */
package app.ui;

import im.amika.core.Store;

import java.util.List;

public final class TalkWindowContent implements m4.f_2 {
    public final List items;
    public final int index;
    public final m4.c_2 statusOf;
    public final Store.Talk talk;
    public final m4.c_2 onStatusChange;
    public final m4.a_2 onRemove;
    public final List talks;
    public final J0.b0_2 state;

    public TalkWindowContent(List items, int index, m4.c_2 statusOf, Store.Talk talk, m4.c_2 onStatusChange, m4.a_2 onRemove, List talks, J0.b0_2 state) {
        super();
        this.items = items;
        this.index = index;
        this.statusOf = statusOf;
        this.talk = talk;
        this.onStatusChange = onStatusChange;
        this.onRemove = onRemove;
        this.talks = talks;
        this.state = state;
    }

    @Override
    public final Object d(Object scope, Object composerObj, Object changedObj) {
        J0.p_2 composer = (J0.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // 0x11 is 17, so changed 16 with C() true skips to Q(), and any other value draws.
        boolean shouldCompose = (0x11 & changed) != 16 || !composer.C();
        if (shouldCompose) {
            Message message = (Message) this.items.get(this.index);
            Integer holder = (this.talk).getUin();
            // The uin is passed to statusOf as an Integer. statusOf must return a Standing, or the
            // cast throws.
            Standing standingText = (Standing) this.statusOf.invoke(holder);
            composer.W(148727880);
            boolean statusCallbackChanged = composer.g(this.onStatusChange);
            boolean talkChanged = composer.i(this.talk);
            // Using | runs both g and i every time, so neither check is skipped when the first one
            // is true.
            boolean anyChanged = statusCallbackChanged | talkChanged;
            Object temp2 = composer.L();
            if (anyChanged || temp2 == J0.l_2.a) {
                temp2 = new TalkAction(this.onStatusChange, this.talk);
                composer.g0(temp2);
            }
            m4.a_2 runClick = (m4.a_2) temp2;
            composer.q(false);

            J0.b0_2 mState = this.state;
            Store.Talk pairy = this.talk;
            m4.a_2 actualPair = this.onRemove;

            composer.W(148729909);
            boolean removeCallbackChanged = composer.g(actualPair);
            boolean temp22 = composer.i(pairy);
            Object naiveObj = composer.L();
            if (removeCallbackChanged | temp22 || naiveObj == J0.l_2.a) {
                naiveObj = new TalkSelectAction(actualPair, pairy, mState);
                composer.g0(naiveObj);
            }

            m4.a_2 longCLick = (m4.a_2) naiveObj;
            composer.q(false);
            ChatComposables.drawChatItem(message, standingText, runClick, longCLick, composer, 0);

            // divider between items, not after the last one
            if (this.index < this.talks.size() - 1) {
                IconsKt.drawDivider(74, composer, 6, 0);
            }
        } else {
            composer.Q();
        }
        return Z3.p_2.a;
    }
}
