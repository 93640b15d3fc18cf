/*
 * A two-argument callback that receives a list of targets and a comment. It first calls b() on the
 * stored onSubmit callback, then launches a coroutine in the given scope. That coroutine runs a
 * NotifyResultJob built from the session, talk ids, talk, targets, comment, context and comment
 * state.
 */
package app.sync;

import android.content.Context;

import im.amika.core.Store;

import java.util.List;

public final class TalkCommentSubmitter implements m4.e_2 {
    /**
     * Despite its name, this field holds the onSubmit argument.
     */
    public final m4.a_2 scope;
    public final kotlinx.coroutines.CoroutineScope api;
    public final ChatSync session;
    public final List talkIds;
    public final Store.Talk talk;
    public final Context appContext;
    public final J0.b0_2 commentState;

    public TalkCommentSubmitter(m4.a_2 onSubmit, kotlinx.coroutines.CoroutineScope coroutineScope, ChatSync chatSync, List list, Store.Talk talk, Context context, J0.b0_2 mutableState) {
        this.scope = onSubmit;
        this.api = coroutineScope;
        this.session = chatSync;
        this.talkIds = list;
        this.talk = talk;
        this.appContext = context;
        this.commentState = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        n4.j_2.f(list, "targets");
        n4.j_2.f(str, "comment");
        // b() runs synchronously before the launch, so it happens whatever the job later does.
        this.scope.b();
        // g() returns without waiting for the job. Each call launches a separate NotifyResultJob
        // for the targets and comment it was given.
        w4.x_2.r(this.api, null, 0,
                (s, c) -> new NotifyResultJob(this.session, this.talkIds, this.talk, list, str, this.appContext, this.commentState).run((kotlin.coroutines.Continuation) c), 3);
        return Z3.p_2.a;
    }
}
