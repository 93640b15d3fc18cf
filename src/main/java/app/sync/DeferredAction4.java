/*
 * Zero-argument callback that first pops the screen stack back to its first entry and then
 * launches a job on the talk in scope. Kind 0 runs TalkOpenJob, and any other kind runs
 * deleteTalkJob. b returns Z3.p_2.a right after the job is handed to w4.x_2.r.
 */
package app.sync;

import app.ui.StackState;

import im.amika.core.Store;

/** Сворачивает стек экранов и запускает в {@code scope} задачу над беседой; вид задачи задаёт {@code kind}. */
public final class DeferredAction4 implements m4.a_2 {
    public final int kind;
    public final StackState host;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ChatSync app;
    public final Store.Talk talk;

    public DeferredAction4(StackState stackState, kotlinx.coroutines.CoroutineScope coroutineScope, ChatSync chatStore, Store.Talk talk, int kind) {
        this.kind = kind;
        this.host = stackState;
        this.scope = coroutineScope;
        this.app = chatStore;
        this.talk = talk;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Both branches pop before they launch, so the stack is back at its first screen
                // whatever the job does later.
                this.host.popToFirst();
                kotlin.jvm.functions.Function2 talkOpenJob = (s, c) -> new TalkOpenJob(this.app, this.talk).run((kotlin.coroutines.Continuation) c);
                w4.x_2.r(this.scope, null, 0, talkOpenJob, 3);
                return Z3.p_2.a;
            default:
                this.host.popToFirst();
                kotlin.jvm.functions.Function2 deleteTalkJob = (s, c) -> DeleteTalkJobKt.deleteTalkJob(this.app, this.talk, (kotlin.coroutines.Continuation) c);
                w4.x_2.r(this.scope, null, 0, deleteTalkJob, 3);
                return Z3.p_2.a;
        }
    }
}
