package app.ui;

import im.amika.core.Store;

/**
 * Runs the callback once with the captured file. Unlike FileActionCallback, the callback's own
 * return value becomes the coroutine result.
 */
public final class FileCallbackCoroutine extends f4.i_2 implements m4.e_2 {
    public final m4.c_2 callback;
    public final Store.File file;

    public FileCallbackCoroutine(m4.c_2 callback, Store.File file, d4.d_2 completion) {
        super(2, completion);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final d4.d_2 a(d4.d_2 completion, Object scope) {
        // Each completion gets a fresh copy carrying the same callback and file.
        return new FileCallbackCoroutine(this.callback, this.file, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        w4.w_2 coroutineScope = (w4.w_2) scope;
        return ((FileCallbackCoroutine) a((d4.d_2) completion, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        e4.a_2 coroutineSingletons = e4.a_2.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        return this.callback.invoke(this.file);
    }
}
