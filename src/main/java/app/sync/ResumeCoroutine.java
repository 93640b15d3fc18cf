/*
 * Runs a single call to the owner's measureStorage as a coroutine body with no suspension point.
 * invoke creates a fresh instance through a, runs l once, and returns Unit whatever l returned. l
 * first rethrows a failed incoming result.
 */
package app.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ResumeCoroutine extends f4.i_2 implements Function2<Object, Object, Object> {
    public final ChatSync owner;

    public ResumeCoroutine(ChatSync chatStore, Continuation continuation) {
        super(2, continuation);
        this.owner = chatStore;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new ResumeCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResumeCoroutine coroutine = (ResumeCoroutine) a((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
        coroutine.l(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object l(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.owner.measureStorage();
        return Unit.INSTANCE;
    }
}
