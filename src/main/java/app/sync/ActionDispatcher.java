package app.sync;

import im.amika.core.Store;

/** Запускает в {@code scope} задачу над беседой по значению из колбэка; вид задачи задаёт {@code kind}. */
public final class ActionDispatcher implements m4.c_2 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ChatSync app;
    public final Store.Talk talk;

    public ActionDispatcher(kotlinx.coroutines.CoroutineScope coroutineScope, ChatSync chatStore, Store.Talk talk, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.app = chatStore;
        this.talk = talk;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 launches StartTalkCoroutine, kind 1 LetterSender, and any other kind TalkRefreshJob2.
        // invoke returns Z3.p_2.a right after handing the job to w4.x_2.r.
        switch (this.kind) {
            case 0:
                // The value must be a Boolean: another type throws ClassCastException, and null
                // throws NullPointerException on unboxing.
                boolean enabled = ((Boolean) value).booleanValue();
                StartTalkCoroutine talkUpdater = new StartTalkCoroutine(this.app, null, this.talk, enabled);
                w4.x_2.r(this.scope, null, 0, talkUpdater, 3);
                return Z3.p_2.a;
            case 1:
                Store.Letter letter = (Store.Letter) value;
                n4.j_2.f(letter, "letter");
                kotlin.jvm.functions.Function2 letterSender = (s, c) -> new LetterSender(this.app, letter, this.talk).send((kotlin.coroutines.Continuation) c);
                w4.x_2.r(this.scope, null, 0, letterSender, 3);
                return Z3.p_2.a;
            default:
                boolean enabled2 = ((Boolean) value).booleanValue();
                kotlin.jvm.functions.Function2 talkRefreshJob2 = (s, c) -> TalkRefreshJob2Kt.talkRefreshJob2(this.app, this.talk, enabled2, (kotlin.coroutines.Continuation) c);
                w4.x_2.r(this.scope, null, 0, talkRefreshJob2, 3);
                return Z3.p_2.a;
        }
    }
}
