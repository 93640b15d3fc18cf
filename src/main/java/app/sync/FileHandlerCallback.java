/*
 * A callback that starts a file job in the given coroutine scope. Kind 0 takes a Store.File and
 * launches ImportFileJob; kind 1 takes a Store.Letter and launches FileDeleteJob for the letter's
 * file. Both paths pass along the same repo, context, two state holders and next callback, and
 * return right after launching, without waiting for the job to finish.
 */
package app.sync;

import android.content.Context;

import im.amika.core.Store;

public final class FileHandlerCallback implements m4.c_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ChatSync repo;
    public final Context context;
    public final J0.b0_2 stateHolder;
    public final J0.b0_2 errorHolder;
    public final m4.e_2 next;
    public final int kind;

    /**
     * The two constructor overloads differ only in parameter order. ChatSync before Context sets
     * kind 0, and Context before ChatSync sets kind 1, so swapping those arguments switches the
     * behaviour.
     */
    public FileHandlerCallback(kotlinx.coroutines.CoroutineScope scope, ChatSync repo, Context context, J0.b0_2 stateHolder, J0.b0_2 errorHolder, m4.e_2 next) {
        this.kind = 0;
        this.scope = scope;
        this.repo = repo;
        this.context = context;
        this.stateHolder = stateHolder;
        this.errorHolder = errorHolder;
        this.next = next;
    }

    public FileHandlerCallback(kotlinx.coroutines.CoroutineScope scope, Context context, ChatSync repo, J0.b0_2 stateHolder, J0.b0_2 errorHolder, m4.e_2 next) {
        this.kind = 1;
        this.scope = scope;
        this.context = context;
        this.repo = repo;
        this.stateHolder = stateHolder;
        this.errorHolder = errorHolder;
        this.next = next;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        switch (i) {
            case 0: {
                Store.File file = (Store.File) arg;
                n4.j_2.f(file, "file");
                ChatSync repo = this.repo;
                J0.b0_2 errorHolder = this.errorHolder;
                m4.e_2 next = this.next;
                Context context = this.context;
                J0.b0_2 stateHolder = this.stateHolder;
                ImportFileJob job = new ImportFileJob(stateHolder, errorHolder, repo, context, file, next);
                w4.x_2.r(this.scope, null, 0, job, 3);
                return Z3.p_2.a;
            }
            default: {
                Store.Letter bubble = (Store.Letter) arg;
                n4.j_2.f(bubble, "letter");
                // A letter with no file launches nothing, and the call still returns normally.
                Store.File file = bubble.getFile();
                if (file != null) {
                    ChatSync repo = this.repo;
                    J0.b0_2 errorHolder = this.errorHolder;
                    m4.e_2 next = this.next;
                    Context context = this.context;
                    J0.b0_2 stateHolder = this.stateHolder;
                    // next is cast to Function2 only when the launched lambda runs, so a next of
                    // another type fails inside the job rather than in this call.
                    kotlin.jvm.functions.Function2 job = (s, c) -> new FileDeleteJob(file, context, repo, stateHolder, errorHolder, (kotlin.jvm.functions.Function2) next).run((kotlin.coroutines.Continuation) c);
                    w4.x_2.r(this.scope, null, 0, job, 3);
                }
                return Z3.p_2.a;
            }
        }
    }
}
