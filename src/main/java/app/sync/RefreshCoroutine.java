/*
 * Refreshes pass keys inside a coroutine: invoke builds a copy through create, which records the
 * scope argument, and runs invokeSuspend, which calls refreshPassKeys on the captured ChatSync.
 * Any throwable from that call goes to N4.d_2.g.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object scope;
    public final ChatSync manager;

    public RefreshCoroutine(ChatSync chatSync, Continuation continuation) {
        super(2, continuation);
        this.manager = chatSync;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this.manager, continuation);
        refreshCoroutine.scope = obj;
        return refreshCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RefreshCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N4.d_2.z(obj);
        ChatSync chatSync = this.manager;
        // The catch means the coroutine completes with Unit whether or not the refresh succeeded,
        // and callers cannot tell the two apart.
        try {
            chatSync.refreshPassKeys();
        } catch (Throwable th) {
            N4.d_2.g(th);
        }
        return Unit.INSTANCE;
    }
}
