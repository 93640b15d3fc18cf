/*
 * Coroutine body that loads a photo from a content URI through NotificationHelper.primary, using
 * the stored context. create copies the context and URI into a fresh instance bound to the given
 * continuation. invoke runs that copy at once with Unit, and invokeSuspend returns the loaded
 * photo without suspending.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.functions.Function2;
import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import results.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ImportFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;

    public ImportFileTask(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ImportFileTask(this.context, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ImportFileTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any loading starts.
        ResultKt.throwOnFailure(obj);
        return NotificationHelper.primary.loadPhotoFromUri(this.context, this.uri);
    }
}
