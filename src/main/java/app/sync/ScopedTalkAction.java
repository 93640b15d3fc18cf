package app.sync;

import im.amika.core.Store;

/**
 * A job on one talk, launched in the screen's scope: kind 0 takes the pins off all its letters,
 * kind 1 sends the read receipts it owes.
 */
public final class ScopedTalkAction implements m4.a_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ChatSync chat;
    public final Store.Talk talk;
    public final int kind;

    public ScopedTalkAction(kotlinx.coroutines.CoroutineScope scope, ChatSync chat, Store.Talk talk, int kind) {
        this.scope = scope;
        this.chat = chat;
        this.talk = talk;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        ChatSync chat = this.chat;
        Store.Talk talk = this.talk;
        switch (this.kind) {
            case 0:
                w4.x_2.r(this.scope, null, 0, (s, c) -> TalkRefreshTaskKt.talkRefreshTask(chat, talk, (kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            default:
                w4.x_2.r(this.scope, null, 0, (s, c) -> new SyncTalk(chat, talk).run((kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
        }
    }
}
