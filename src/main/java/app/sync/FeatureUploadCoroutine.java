/*
 * Pushes feature values to several servers inside a coroutine: invoke makes a copy through create,
 * which records the scope argument, then runs invokeSuspend on that copy. invokeSuspend calls
 * putFeatures on each server with Sealed.INSTANCE.getFEATURES() and the string paired with that
 * server. It always completes with Unit.
 */
package app.sync;

import im.amika.core.Sealed;
import im.amika.core.Server;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FeatureUploadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object scope;
    public final List<Pair<Server, String>> serverFeatures;

    public FeatureUploadCoroutine(List<Pair<Server, String>> list, Continuation continuation) {
        super(2, continuation);
        this.serverFeatures = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        FeatureUploadCoroutine featureUploadCoroutine = new FeatureUploadCoroutine(this.serverFeatures, continuation);
        featureUploadCoroutine.scope = obj;
        return featureUploadCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FeatureUploadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N4.d_2.z(obj);
        List<Pair<Server, String>> list = this.serverFeatures;
        // Pairs are handled in list order; an empty list makes no calls and returns Unit at once.
        for (Pair<Server, String> pair : list) {
            Server server = pair.component1();
            String str = pair.component2();
            // The try sits inside the loop, so a throw from one server goes to N4.d_2.g and the
            // remaining servers are still called.
            try {
                server.putFeatures(Sealed.INSTANCE.getFEATURES(), str);
            } catch (Throwable th) {
                N4.d_2.g(th);
            }
        }
        return Unit.INSTANCE;
    }
}
