/*
 * One-argument callback that starts a background task for the ChatSync through w4.x_2.r on the
 * stored scope, choosing the task by the id fixed at construction. Each branch casts the argument
 * to the type it expects: a callback, a list of strings, a Store.Talk, a Store.File or a
 * Store.Letter. It then passes the argument to n4.j_2.f with a label and submits the task. Every
 * branch returns at once and does not wait for the task to run.
 */
package app.sync;

import im.amika.core.Store;

import java.util.List;

public final class LaunchDispatcher implements m4.c_2 {
    public final int id;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ChatSync app;

    public LaunchDispatcher(kotlinx.coroutines.CoroutineScope coroutineScope, ChatSync chatStore, int i) {
        this.id = i;
        this.scope = coroutineScope;
        this.app = chatStore;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                // The callback is cast to Function1 only inside the submitted lambda, so an
                // argument of the wrong type fails there, not at this call.
                m4.c_2 callback = (m4.c_2) obj;
                n4.j_2.f(callback, "answer");
                w4.x_2.r(this.scope, null, 0, (s, c) -> new ResultCallbackTask((kotlin.jvm.functions.Function1) callback, this.app).run((kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            }
            case 1: {
                // Cases 1, 2 and 3 all take a word list and differ only in the task they run:
                // SendBatch, SendBatchNoRetry or SendItems.
                List<String> words = (List) obj;
                n4.j_2.f(words, "words");
                w4.x_2.r(this.scope, null, 0, (s, c) -> new SendBatch(this.app, words).run((kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            }
            case 2: {
                List<String> words = (List) obj;
                n4.j_2.f(words, "words");
                w4.x_2.r(this.scope, null, 0, (s, c) -> new SendBatchNoRetry(this.app, words).run((kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            }
            case 3: {
                List<String> words = (List) obj;
                n4.j_2.f(words, "words");
                w4.x_2.r(this.scope, null, 0, (s, c) -> new SendItems(this.app, (List) words).run((kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            }
            case 4: {
                Store.Talk it = (Store.Talk) obj;
                n4.j_2.f(it, "it");
                w4.x_2.r(this.scope, null, 0, (s, c) -> ArchiveTalkJobKt.archiveTalkJob(this.app, it, (kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            }
            case 5: {
                Store.Talk it = (Store.Talk) obj;
                n4.j_2.f(it, "it");
                // declineTalk is called directly inside the lambda and does not receive the
                // continuation, unlike the other talk tasks.
                w4.x_2.r(this.scope, null, 0, (s, c) -> { DeclineTalkJobKt.declineTalk(this.app, it); return Z3.p_2.a; }, 3);
                return Z3.p_2.a;
            }
            case 6: {
                Store.Talk knock = (Store.Talk) obj;
                n4.j_2.f(knock, "knock");
                w4.x_2.r(this.scope, null, 0, (s, c) -> TalkRefreshCoroutineKt.talkRefreshCoroutine(this.app, knock, (kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            }
            case 7: {
                Store.Talk talk = (Store.Talk) obj;
                n4.j_2.f(talk, "talk");
                w4.x_2.r(this.scope, null, 0, (s, c) -> TalkLoadCoroutineKt.talkLoadCoroutine(this.app, talk, (kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            }
            case 8: {
                Store.File file = (Store.File) obj;
                n4.j_2.f(file, "file");
                // Only the file case passes an explicit dispatcher (w4.F_2.b) and a StickerDedupe
                // object instead of a lambda, and it passes 2 as the last argument where every
                // other case passes 3.
                kotlinx.coroutines.CoroutineDispatcher dispatcher = w4.F_2.b;
                w4.x_2.r(this.scope, dispatcher, 0, new StickerDedupe(this.app, file, null), 2);
                return Z3.p_2.a;
            }
            case 9: {
                Store.Talk talk = (Store.Talk) obj;
                n4.j_2.f(talk, "talk");
                w4.x_2.r(this.scope, null, 0, (s, c) -> new TalkRefreshJob3(this.app, talk).run((kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            }
            case 10: {
                Store.Letter letter = (Store.Letter) obj;
                n4.j_2.f(letter, "letter");
                w4.x_2.r(this.scope, null, 0, (s, c) -> SendLetterCoroutineKt.sendLetter(this.app, letter, (kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            }
            default: {
                // Any id outside 0 to 10 reaches this branch and must receive a Store.Letter.
                Store.Letter letter = (Store.Letter) obj;
                n4.j_2.f(letter, "letter");
                w4.x_2.r(this.scope, null, 0, (s, c) -> LetterFileCoroutineKt.letterFileCoroutine(this.app, letter, (kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            }
        }
    }
}
