/*
 * Syncs one captured Store.Talk inside a coroutine: invoke builds a copy through create carrying
 * the same ChatSync and talk, and invokeSuspend calls syncTalk(talk, null, false) and returns
 * Unit. Unlike RefreshCoroutine there is no catch, so an exception from syncTalk propagates out of
 * the coroutine.
 */
package app.sync;

import im.amika.core.Store;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TalkSyncCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatSync manager;
    public final Store.Talk talk;

    public TalkSyncCoroutine(ChatSync chatSync, Continuation continuation, Store.Talk talk) {
        super(2, continuation);
        this.manager = chatSync;
        this.talk = talk;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new TalkSyncCoroutine(this.manager, continuation, this.talk);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TalkSyncCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N4.d_2.z(obj);
        this.manager.syncTalk(this.talk, null, false);
        return Unit.INSTANCE;
    }
}
