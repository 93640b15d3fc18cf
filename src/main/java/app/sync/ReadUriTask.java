/*
 * Coroutine body that reads an attachment from a URI through the platform bridge. create makes a
 * fresh copy holding the bridge and URI, bound to the given continuation, and invoke runs that
 * copy at once with Unit. invokeSuspend rethrows a failed resume value, then returns the bridge's
 * result directly without suspending.
 */
package app.sync;

import android.net.Uri;

import app.platform.PlatformBridge;
import kotlin.jvm.functions.Function2;
import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import results.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReadUriTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlatformBridge bridge;
    public final Uri uri;

    public ReadUriTask(PlatformBridge platformBridge, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.bridge = platformBridge;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ReadUriTask(this.bridge, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ReadUriTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return this.bridge.readUriAttachment(this.uri);
    }
}
