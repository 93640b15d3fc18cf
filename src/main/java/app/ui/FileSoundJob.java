/*
 * Runs a stored callback on a stored file as a coroutine body. Invoke builds a fresh copy bound to
 * the given continuation through create and then runs invokeSuspend. That step rethrows a failed
 * resume result; otherwise it returns whatever the callback gives for the file.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import im.amika.core.Store;
import lambdas.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FileSoundJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $block;
    public final Store.File $file;

    public FileSoundJob(Function1 function1, Store.File file, Continuation continuation) {
        // Arity 2 matches invoke, which takes a coroutine scope and a continuation.
        super(2, continuation);
        this.$block = function1;
        this.$file = file;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FileSoundJob(this.$block, this.$file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((FileSoundJob) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is thrown here before the callback runs;
        // otherwise the callback's value becomes the result, with no suspension point between.
        ResultKt.throwOnFailure(obj);
        return this.$block.invoke(this.$file);
    }
}
