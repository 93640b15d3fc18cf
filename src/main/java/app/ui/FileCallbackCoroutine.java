/*
 * Runs a callback on one file inside a coroutine body that finishes without suspending. g creates
 * a fresh instance through a and runs l at once.
 */
package app.ui;

import im.amika.core.Store;

public final class FileCallbackCoroutine extends f4.i_2 implements m4.e_2 {
    public final m4.c_2 callback;
    public final Store.File file;

    public FileCallbackCoroutine(m4.c_2 callback, Store.File file, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object scope) {
        // The scope argument is ignored; only callback and file carry over.
        return new FileCallbackCoroutine(this.callback, this.file, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((FileCallbackCoroutine) a((kotlin.coroutines.Continuation) completion, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        // The callback's own return value is handed back, not the unit value.
        return this.callback.invoke(this.file);
    }
}
