/*
 * Two-argument callback whose kind, fixed at construction, picks which session task g starts: kind
 * 0 calls loadAndDeliver, 1 loadAccountJob, 2 a TalkToggleJob, 3 letterResendTask, 4
 * fileUploadCoroutine, and any other kind saveImage. Each branch casts the two arguments to the
 * types its task needs and runs any immediate step on the session. It then passes the scope and a
 * lambda calling the task to w4.x_2.r, and returns Z3.p_2.a.
 */
package app.sync;

import im.amika.core.Store;

/** Two-argument callback that launches the session job selected by the kind in the scope. */
public final class ActionDispatcher2 implements m4.e_2 {
    public final int kind;
    public final ChatSync session;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    public ActionDispatcher2(ChatSync chatSync, kotlinx.coroutines.CoroutineScope coroutineScope, int i) {
        this.kind = i;
        this.session = chatSync;
        this.scope = coroutineScope;
    }

    public ActionDispatcher2(kotlinx.coroutines.CoroutineScope coroutineScope, ChatSync chatSync, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.session = chatSync;
    }

    @Override
    public final Object g(Object first, Object second) {
        // The kind is not range-checked: any value other than 0 to 4, negative ones included,
        // reaches the default branch.
        switch (this.kind) {
            case 0: {
                String code = (String) first;
                m4.c_2 answer = (m4.c_2) second;
                ChatSync session = this.session;
                // The tag is cleared before the lambda is passed on, so it is already empty by the
                // time loadAndDeliver can run.
                session.setSessionTag("");
                w4.x_2.r(this.scope, null, 0, (s, c) -> LoadAndDeliverKt.loadAndDeliver((kotlin.jvm.functions.Function1) answer, session, code, (kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            }
            case 1: {
                int accountId = ((Integer) first).intValue();
                String greeting = (String) second;
                w4.x_2.r(this.scope, null, 0, (s, c) -> LoadAccountJobKt.loadAccountJob(this.session, accountId, greeting, (kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            }
            case 2: {
                Store.Talk talk = (Store.Talk) first;
                boolean mute = ((Boolean) second).booleanValue();
                w4.x_2.r(this.scope, null, 0, (s, c) -> new TalkToggleJob(this.session, talk, mute).run((kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            }
            case 3: {
                Store.Letter letter = (Store.Letter) first;
                boolean edited = ((Boolean) second).booleanValue();
                ChatSync session = this.session;
                // Haptic feedback is performed at once, before the resend lambda is passed on.
                session.haptics.perform();
                w4.x_2.r(this.scope, null, 0, (s, c) -> LetterResendTaskKt.letterResendTask(session, letter, edited, (kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            }
            case 4: {
                // This kind uses only the second argument; the first is ignored.
                Store.File one = (Store.File) second;
                w4.x_2.r(this.scope, null, 0, (s, c) -> FileUploadCoroutineKt.fileUploadCoroutine(this.session, one, (kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            }
            default: {
                Settings2 item = (Settings2) first;
                boolean on = ((Boolean) second).booleanValue();
                kotlin.jvm.functions.Function2 launcher = (s, c) -> app.ui.ActionLauncherKt.saveImage(this.session, item, on, (kotlin.coroutines.Continuation) c);
                w4.x_2.r(this.scope, null, 0, launcher, 3);
                return Z3.p_2.a;
            }
        }
    }
}
